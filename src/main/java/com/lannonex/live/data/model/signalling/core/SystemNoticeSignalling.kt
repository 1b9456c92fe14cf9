/*
 * Converts a system notice into a single tips message that holds its whole text as one accent
 * node.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.ui.room.base.core.service.message.SignallingDataConverter
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage.AccentTipsNode

class SystemNoticeSignalling : RoomSignalling(), SignallingDataConverter {
    override suspend fun convert(): List<RoomMessage>? {
        // Missing or empty text yields no message rather than an empty tips entry.
        if (msg.isNullOrEmpty()) return null
        return listOf(RoomTipsMessage(listOf(AccentTipsNode(msg))))
    }
}
