/*
 * Adds a login field and answers true to isTryConvertToTipsMessage.
 */
package com.lannonex.live.data.model.signalling.core

/**
 * 用户被拉黑
 */
class BlackedSignalling : RoomUserMsgSignalling() {
    val login: String? = null

    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }
}
