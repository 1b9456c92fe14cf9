/*
 * Wraps a UserConfig and forwards its members to that delegate, while the LoginSupervisor comes
 * from Koin injection. newInstance is only a constructor shortcut.
 */
package com.obritec.imsdk.session

import com.obritec.imsdk.core.LoginSupervisor
import com.obritec.imsdk.core.Regulated
import com.obritec.imsdk.di.UserConfig
import org.koin.core.component.inject

/**
 * 群聊会话管理，用户配置委托给 [userConfigDelegate].
 */
class GroupConversationManager(
    private val userConfigDelegate: UserConfig
) : Regulated, UserConfig by userConfigDelegate {


    /**
     * Resolved lazily through Koin's inject delegate on first access.
     */
    override val loginSupervisor: LoginSupervisor by inject()

    override fun closeScope() = super.closeScope()


    companion object {
        fun newInstance(userConfig: UserConfig) = GroupConversationManager(userConfig)
    }
}
