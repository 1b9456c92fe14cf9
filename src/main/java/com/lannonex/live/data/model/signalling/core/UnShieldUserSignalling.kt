/*
 * Signal with a login, shown as tips text through the parent's placeholder handling.
 */
package com.lannonex.live.data.model.signalling.core

class UnShieldUserSignalling : RoomUserMsgSignalling() {
    var login: String? = null
        private set

    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }
}
