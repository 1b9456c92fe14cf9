/*
 * Mic invite target; adminMicIndex stays null unless a caller supplies it.
 */
package com.lannonex.live.data.request

class InviteMicRequest(
    val roomId: String,
    val login: String,
    val liveRoomMicType: String,
    val adminMicIndex: Int? = null,
)
