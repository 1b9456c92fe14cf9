package com.lannonex.base.data.model.message

import java.io.Serializable

/**
 * 类描述：官方对话参数
 *
 *
 */
data class OfficialChatIntent(
    val userId: String? = null,
    val userType: Int? = null,
    val userName: String? = null,
) : Serializable
