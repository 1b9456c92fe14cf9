/*
 * Mute signal about a room user that opts into turning its text into a tips message.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.ui.room.base.core.service.message.SignallingDataConverter

class MuteSignalling : RoomUserMsgSignalling(), SignallingDataConverter {

    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }
}
