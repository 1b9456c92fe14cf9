/*
 * Chat list message that holds an emoji game bean and a flag saying whether its animation should
 * play.
 */
package com.lannonex.live.ui.room.base.message.list.items.expression_game

import com.lannonex.live.data.model.room.message.RoomMessageEmojiGameBean
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage

class RoomChatExpressionGameMessage : BaseRoomChatMessage() {
    var emojiGameBean: RoomMessageEmojiGameBean? = null

    var needPlayAnim: Boolean = false
}
