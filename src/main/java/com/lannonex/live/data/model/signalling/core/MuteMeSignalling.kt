/*
 * Mute signal for the current user; tips conversion is off, so the inherited convert returns null.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.ui.room.base.core.service.message.SignallingDataConverter

class MuteMeSignalling : RoomSignalling(), SignallingDataConverter {

    override fun isTryConvertToTipsMessage(): Boolean {
        return false
    }
}
