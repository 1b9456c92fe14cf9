/*
 * Room signal describing the broadcast state, room module, mic mode and count, and message
 * content.
 */
package com.lannonex.live.data.model.signalling.core

class RoomBroadcastStateSignalling : RoomSignalling() {
    var inBroadcast: Boolean? = null
    var roomModule: String? = null
    var micModeType: String? = null
    var micCount = 0
    var messageContent: String? = null

    /**
     * True only when roomModule is exactly "MESSAGE_ROOM".
     */
    val isMessageRoomType: Boolean
        get() = roomModule == "MESSAGE_ROOM"
}
