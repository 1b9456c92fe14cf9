/*
 * Koin definition producing a ClientUserDelegate from the UserConfig that the caller passes when
 * resolving it.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object ClientUserDelegateDefinition : (Scope, ParametersHolder) -> ClientUserDelegate {
    override fun invoke(scope: Scope, p: ParametersHolder): ClientUserDelegate {
        // If no UserConfig was passed, a DefinitionParameterException stops creation, so no
        // delegate is built without a config.
        return ClientUserDelegate.newInstance(
            p.getOrNull<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        )
    }
}
