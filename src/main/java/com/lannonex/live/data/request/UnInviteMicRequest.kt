package com.lannonex.live.data.request

/**
 * 取消邀请上麦请求
 */
data class UnInviteMicRequest(
    val login: String,
    val roomId: String
)
