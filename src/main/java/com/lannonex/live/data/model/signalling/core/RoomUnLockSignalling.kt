/*
 * Room unlock signal that opts into conversion to a tips message.
 */
package com.lannonex.live.data.model.signalling.core

class RoomUnLockSignalling : RoomInfoSignalling(){

    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }
}
