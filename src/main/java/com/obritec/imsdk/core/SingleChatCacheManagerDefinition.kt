/*
 * Koin definition that constructs a SingleChatCacheManager directly from the UserConfig passed as
 * a resolution parameter, ignoring the scope argument.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.cache.SingleChatCacheManager
import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object SingleChatCacheManagerDefinition : (Scope, ParametersHolder) -> SingleChatCacheManager {
    override fun invoke(scope: Scope, p: ParametersHolder): SingleChatCacheManager {
        // Resolving without a UserConfig throws DefinitionParameterException before the
        // constructor runs.
        return SingleChatCacheManager(
            p.getOrNull<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        )
    }
}
