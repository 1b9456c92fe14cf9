/*
 * Lets a signalling payload turn itself into room messages, where null means nothing to show.
 */
package com.lannonex.live.ui.room.base.core.service.message

import com.lannonex.live.ui.room.base.message.list.core.RoomMessage

interface SignallingDataConverter {

    suspend fun convert(): List<RoomMessage>?
}
