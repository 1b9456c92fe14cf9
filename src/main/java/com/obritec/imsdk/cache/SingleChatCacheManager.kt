/*
 * Forwards UserConfig members to the instance passed in and meets Regulated by supplying a
 * LoginSupervisor from Koin.
 */
package com.obritec.imsdk.cache

import com.obritec.imsdk.core.LoginSupervisor
import com.obritec.imsdk.core.Regulated
import com.obritec.imsdk.di.UserConfig
import org.koin.core.component.inject

class SingleChatCacheManager(private val userConfigDelegate: UserConfig) : Regulated,
    UserConfig by userConfigDelegate {
    /**
     * Lazy Koin lookup: nothing is resolved until the property is first read.
     */
    override val loginSupervisor: LoginSupervisor by inject()

    companion object {
        fun newInstance(userConfig: UserConfig): SingleChatCacheManager {
            return SingleChatCacheManager(userConfig)
        }
    }
}
