/*
 * Names an interactive expression type for a room; both fields default to null.
 */
package com.lannonex.live.data.request

class RoomChatEmojiGameRequest (
    val interactExpressionType:String? = null,
    val roomId:String? = null
)
