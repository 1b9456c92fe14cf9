/*
 * Signal shown as tips text, with placeholders resolved to user names by the parent.
 */
package com.lannonex.live.data.model.signalling.core

class UnMuteSignalling : RoomUserMsgSignalling() {

    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }

}
