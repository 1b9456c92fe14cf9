package com.lannonex.live.data.request

/**
 * 上下麦锁麦权限request
 */
data class SwitchMicLockRequest(
    val roomId: String,
    val login: String?,
    val operateType: String, //操作类型
    val micType: String, //麦位类型
    val adminMicIndex: Int? = null
)
