/*
 * Groups room id, type and login; roomId and type can be reassigned after construction.
 */
package com.lannonex.live.data.request

data class RoomMuteRequest(
    var roomId: String,
    var type: String,
    val login: String
)
