package com.lannonex.live.data.model.room

import com.lannonex.live.data.enums.RoomMicType

/**
 * 上下麦意图
 */
data class UpDownMicIntent(
    val micType: RoomMicType,
    val isUp: Boolean
)
