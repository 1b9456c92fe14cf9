/*
 * Names the room and the login of the user to kick out.
 */
package com.lannonex.live.data.request

data class RoomKickOutRequest(
    var roomId: String,
    var login: String,
)
