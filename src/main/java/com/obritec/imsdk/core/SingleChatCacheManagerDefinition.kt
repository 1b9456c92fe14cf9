package com.obritec.imsdk.core

import com.obritec.imsdk.cache.SingleChatCacheManager
import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object SingleChatCacheManagerDefinition : (Scope, ParametersHolder) -> SingleChatCacheManager {
    override fun invoke(scope: Scope, p: ParametersHolder): SingleChatCacheManager {
        // Constructed directly with the supplied UserConfig; if no config is supplied,
        // DefinitionParameterException is thrown before the constructor runs.
        return SingleChatCacheManager(
            p.k<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        )
    }
}
