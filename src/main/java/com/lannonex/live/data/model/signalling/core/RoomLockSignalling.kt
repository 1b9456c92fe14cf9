/*
 * Room info signal for a room lock change that opts into tips conversion.
 */
package com.lannonex.live.data.model.signalling.core

class RoomLockSignalling : RoomInfoSignalling() {
    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }
}
