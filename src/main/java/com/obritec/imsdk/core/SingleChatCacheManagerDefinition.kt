package com.obritec.imsdk.core

import com.obritec.imsdk.cache.SingleChatCacheManager
import com.obritec.imsdk.di.UserConfig
import io.a_2
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object SingleChatCacheManagerDefinition : (Scope, a_2) -> SingleChatCacheManager {
    override fun invoke(scope: Scope, p: a_2): SingleChatCacheManager {
        // Constructed directly with the supplied UserConfig; if no config is supplied,
        // DefinitionParameterException is thrown before the constructor runs.
        return SingleChatCacheManager(
            p.k<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        )
    }
}
