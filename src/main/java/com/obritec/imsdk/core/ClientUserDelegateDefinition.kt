package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import io.a_2
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object ClientUserDelegateDefinition : (Scope, a_2) -> ClientUserDelegate {
    override fun invoke(scope: Scope, p: a_2): ClientUserDelegate {
        // Requires a UserConfig at resolution; without one this throws
        // DefinitionParameterException rather than creating a delegate.
        return ClientUserDelegate.newInstance(
            p.k<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        )
    }
}
