/*
 * Room info signal for a message switch change that opts into tips conversion.
 */
package com.lannonex.live.data.model.signalling.core

class MessageSwitchChangedSignalling : RoomInfoSignalling() {
    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }
}
