package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object ClientUserDelegateDefinition : (Scope, ParametersHolder) -> ClientUserDelegate {
    override fun invoke(scope: Scope, p: ParametersHolder): ClientUserDelegate {
        // Requires a UserConfig at resolution; without one this throws
        // DefinitionParameterException rather than creating a delegate.
        return ClientUserDelegate.newInstance(
            p.k<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        )
    }
}
