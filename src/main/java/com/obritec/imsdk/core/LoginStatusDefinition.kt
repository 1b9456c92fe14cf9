/*
 * Koin definition that constructs a LoginStatus from the UserConfig passed as a resolution
 * parameter.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object LoginStatusDefinition : (Scope, ParametersHolder) -> LoginStatus {

    override fun invoke(scope: Scope, p: ParametersHolder): LoginStatus {
        // Without that parameter, a DefinitionParameterException naming UserConfig's full class
        // name aborts creation.
        return LoginStatus(
            p.getOrNull<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        )
    }
}
