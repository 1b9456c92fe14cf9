/*
 * Room signal with a mic seat type for a mic invitation; isAdminMicSeat matches only the exact
 * string "ADMIN", so null gives false.
 */
package com.lannonex.live.data.model.signalling.core

class InviteMicSignalling : RoomSignalling() {
    val liveRoomMicType: String? = null

    fun isAdminMicSeat(): Boolean {
        return liveRoomMicType == "ADMIN"
    }
}
