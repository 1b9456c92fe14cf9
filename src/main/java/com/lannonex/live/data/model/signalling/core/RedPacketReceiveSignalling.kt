/*
 * Room user signal for a red packet receipt that opts into tips conversion.
 */
package com.lannonex.live.data.model.signalling.core

class RedPacketReceiveSignalling : RoomUserMsgSignalling() {
    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }
}
