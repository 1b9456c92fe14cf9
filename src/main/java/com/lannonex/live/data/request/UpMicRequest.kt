package com.lannonex.live.data.request

/**
 * 上麦请求
 */
data class UpMicRequest (
    val roomId :String,
    val liveRoomMicType: String,
    val adminMicIndex: Int? = null
)
