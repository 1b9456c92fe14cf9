/*
 * Kick signal about a room user that opts into tips conversion of its text.
 */
package com.lannonex.live.data.model.signalling.core

/**
 * 用户被踢
 */
class KickedSignalling : RoomUserMsgSignalling() {

    val login: String? = null

    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }
}
