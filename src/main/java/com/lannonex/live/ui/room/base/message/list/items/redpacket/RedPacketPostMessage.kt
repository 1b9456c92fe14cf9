/*
 * Chat message that carries red-packet info, which stays mutable and may be null.
 */
package com.lannonex.live.ui.room.base.message.list.items.redpacket

import com.lannonex.live.data.model.redpacket.RedPacketInfo
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage

class RedPacketPostMessage(
    var packetInfo: RedPacketInfo?
) : BaseRoomChatMessage()
