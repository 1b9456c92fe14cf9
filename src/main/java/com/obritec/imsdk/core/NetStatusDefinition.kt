package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object NetStatusDefinition : (Scope, ParametersHolder) -> NetStatus {
    override fun invoke(scope: Scope, p: ParametersHolder): NetStatus {
        // Uses the constructor directly, not newInstance; a missing UserConfig throws
        // DefinitionParameterException before construction.
        return NetStatus(
            p.k<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        )
    }
}
