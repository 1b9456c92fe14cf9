package com.lannonex.base.data.model.message

import java.io.Serializable

/**
 * 类描述：互动话题对话参数
 *
 *
 */
data class InteractChatIntent(
    val userId: String? = null,
    val userName: String? = null,
) : Serializable
