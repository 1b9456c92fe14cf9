/*
 * Koin definition that constructs a NetStatus from the UserConfig supplied as a resolution
 * parameter.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object NetStatusDefinition : (Scope, ParametersHolder) -> NetStatus {
    override fun invoke(scope: Scope, p: ParametersHolder): NetStatus {
        // Missing that parameter, creation fails with DefinitionParameterException rather than
        // passing null.
        return NetStatus(
            p.getOrNull<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        )
    }
}
