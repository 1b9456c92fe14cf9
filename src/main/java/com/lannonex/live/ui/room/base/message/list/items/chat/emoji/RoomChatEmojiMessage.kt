/*
 * Chat message carrying an emoji whose preview image EmojiItemProvider displays.
 */
package com.lannonex.live.ui.room.base.message.list.items.chat.emoji

import com.lannonex.live.data.model.room.message.EmojiBean
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage

class RoomChatEmojiMessage : BaseRoomChatMessage() {

    var emojiInfo: EmojiBean? = null

}
