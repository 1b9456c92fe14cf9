/*
 * Chat message carrying plain text content, which stays null until assigned.
 */
package com.lannonex.live.ui.room.base.message.list.items.chat.text

import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage

class RoomChatTextMessage : BaseRoomChatMessage() {

    var content: String? = null
}
