package com.obritec.imsdk.core

import com.obritec.imsdk.cache.GroupChatCacheManager
import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object GroupChatCacheManagerDefinition : (Scope, ParametersHolder) -> GroupChatCacheManager {
    override fun invoke(scope: Scope, p: ParametersHolder): GroupChatCacheManager {
        // Constructed directly with the supplied UserConfig; when no config is supplied,
        // DefinitionParameterException is thrown before the constructor runs.
        return GroupChatCacheManager(
            p.k<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        )
    }
}
