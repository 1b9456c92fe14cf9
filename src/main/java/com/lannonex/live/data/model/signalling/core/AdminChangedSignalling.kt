/*
 * Has the same fields as AdminChangedMeSignalling, but extends RoomUserMsgSignalling and answers
 * true to isTryConvertToTipsMessage.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.data.model.room.RoomUserState

/**
 * 设置或取消管理员
 */
class AdminChangedSignalling : RoomUserMsgSignalling() {
    val modifyRoleType: String? = null
    val userInRoomState: RoomUserState? = null

    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }
}
