package com.lannonex.live.data.request

/**
 * 上下麦锁麦请求
 */
data class SwitchOpenOperate(
    val roomId: String?=null,
    val login: String?=null,
    val operateType: String?=null, //操作类型
    val micType: String?=null, //麦位类型
    val adminMicIndex: Int? = null
)
