package com.obritec.imsdk.session

import com.obritec.imsdk.di.UserConfig

/**
 * target 不可为空的会话基类.
 */
abstract class BaseChatConversation<T : ConversationUserDelegate>(
    userConfig: UserConfig,
    final override val target: String,
    userDelegate: T
) : BaseConversation<T>(userConfig, userDelegate, target)
