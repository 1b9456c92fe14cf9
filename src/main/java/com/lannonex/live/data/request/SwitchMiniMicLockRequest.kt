package com.lannonex.live.data.request

/**
 * 设置小房开麦模式request
 */
data class SwitchMiniMicLockRequest(
    val roomId: String,
    val takeMicType: String
)
