package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import io.a_2
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object NetStatusDefinition : (Scope, a_2) -> NetStatus {
    override fun invoke(scope: Scope, p: a_2): NetStatus {
        // Uses the constructor directly, not newInstance; a missing UserConfig throws
        // DefinitionParameterException before construction.
        return NetStatus(
            p.k<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        )
    }
}
