/*
 * Holds an admin role change for this user, with its modify type and room user state, and answers
 * false to isTryConvertToTipsMessage.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.data.model.room.RoomUserState

/**
 * 被设置或取消管理员
 */
class AdminChangedMeSignalling : RoomSignalling() {
    val modifyRoleType: String? = null
    val userInRoomState: RoomUserState? = null

    override fun isTryConvertToTipsMessage(): Boolean {
        return false
    }
}
