package com.obritec.imsdk.session

import com.obritec.imsdk.di.UserConfig

/**
 *
 * 会话的实现类，会依赖[ConversationUserDelegate]来做具体的业务
 *
 */
class CommonConversation<T : ConversationUserDelegate>(
    userConfig: UserConfig,
    override val target: String?,
    override val type: ConversationType,
    private val delegate: T
) : BaseConversation<T>(userConfig, delegate, target)
