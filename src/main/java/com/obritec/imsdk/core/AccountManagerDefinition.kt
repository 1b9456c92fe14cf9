package com.obritec.imsdk.core

import com.obritec.imsdk.account.AccountManager
import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object AccountManagerDefinition : (Scope, ParametersHolder) -> AccountManager {
    override fun invoke(scope: Scope, p: ParametersHolder): AccountManager {
        // Each AccountManager is built from the UserConfig supplied at resolution; an absent
        // config throws DefinitionParameterException rather than building one.
        val config: UserConfig = p.k<UserConfig>(UserConfig::class)
            ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        return AccountManager.newInstance(config)
    }
}
