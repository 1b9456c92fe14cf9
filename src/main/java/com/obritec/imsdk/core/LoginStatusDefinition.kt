package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import io.a_2
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object LoginStatusDefinition : (Scope, a_2) -> LoginStatus {

    override fun invoke(scope: Scope, p: a_2): LoginStatus {
        // Calls the constructor directly rather than newInstance; with no UserConfig supplied,
        // DefinitionParameterException is thrown.
        return LoginStatus(
            p.k<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        )
    }
}
