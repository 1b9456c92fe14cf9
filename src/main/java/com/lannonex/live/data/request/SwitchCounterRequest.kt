package com.lannonex.live.data.request

/**
 * 赋值计时request
 */
data class SwitchCounterRequest(
    val type: Boolean,
    val roomId: String
)
