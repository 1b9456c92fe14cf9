package com.lannonex.message.data.request

/**
 * 私聊模式审核消息
 */
data class AuditChatMessageRequest(
    val text: String? = null,
    val url: String? = null,
    val targetLogin: String? = null,
)
