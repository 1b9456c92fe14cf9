package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object LoginStatusDefinition : (Scope, ParametersHolder) -> LoginStatus {

    override fun invoke(scope: Scope, p: ParametersHolder): LoginStatus {
        // Calls the constructor directly rather than newInstance; with no UserConfig supplied,
        // DefinitionParameterException is thrown.
        return LoginStatus(
            p.k<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        )
    }
}
