/*
 * Converts RTM messages into room messages for the audio room; convert only delegates to the
 * signalling converter it extends, adding nothing.
 */
package com.lannonex.live.ui.room.audio.core.service

import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.ui.room.base.core.service.message.SignallingRoomMessageConverter
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage

class AudioRoomMessageParser : SignallingRoomMessageConverter() {

    override suspend fun convert(message: RtmMessage): List<RoomMessage>? {
        return super.convert(message)
    }

}
