/*
 * Converts an incoming RTM message into room list messages, returning null when it has nothing to
 * show.
 */
package com.lannonex.live.ui.room.base.core.service.message

import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.Signalling
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.no_support.RoomNoSupportMessage

open class SignallingRoomMessageConverter : RoomMessageService.MessageConverter {
    override suspend fun convert(message: RtmMessage): List<RoomMessage>? {
        if (message !is SignallingMessage) return null
        // Unknown signalling gives one placeholder message only when it is marked for the message
        // widget scene, and is otherwise dropped with null.
        if (message.isUnknownSignalling) {
            val signalling: Signalling<*>? = message.signalling
            if (signalling != null) {
               if (signalling.isMessageWidgetScene){
                   RoomNoSupportMessage().also {
                       return listOf(it)
                   }
               }
            }
            return null
        }

        val data = message.signallingData
        // Known signalling hands off to its payload when that payload implements
        // SignallingDataConverter, and any other payload gives null.
        if (data is SignallingDataConverter) return data.convert()
        return null
    }
}
