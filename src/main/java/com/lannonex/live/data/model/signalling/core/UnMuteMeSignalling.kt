/*
 * Signal that explicitly opts out of conversion to a tips message.
 */
package com.lannonex.live.data.model.signalling.core

class UnMuteMeSignalling : RoomSignalling() {

    override fun isTryConvertToTipsMessage(): Boolean {
        return false
    }
}
