/*
 * Koin definition that turns a UserConfig passed as a resolution parameter into an AccountManager;
 * the scope argument goes unused.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.account.AccountManager
import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object AccountManagerDefinition : (Scope, ParametersHolder) -> AccountManager {
    override fun invoke(scope: Scope, p: ParametersHolder): AccountManager {
        // Without a UserConfig among the parameters, resolution stops with a
        // DefinitionParameterException naming that type.
        val config: UserConfig = p.getOrNull<UserConfig>(UserConfig::class)
            ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        return AccountManager.newInstance(config)
    }
}
