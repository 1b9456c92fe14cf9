package com.lannonex.live.data.request

import com.lannonex.live.data.enums.RoomPermissions

/**
 * 修改房间权限request
 */
data class SwitchMessageRequest(
    val sendMsgType: RoomPermissions,
    val roomId: String
)
