/*
 * Identifies an animation used in a room and its facial use channel type.
 */
package com.lannonex.live.data.request

data class RoomChatEmojiRequest(
    var animationId: String,
    var roomId: String,
    val facialUseChannelType: String,
){
    companion object
}
