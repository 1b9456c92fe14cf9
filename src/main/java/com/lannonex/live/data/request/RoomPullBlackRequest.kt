/*
 * Holds login, type and roomId; only roomId is fixed after construction.
 */
package com.lannonex.live.data.request

data class RoomPullBlackRequest(
    var login: String,
    var type: String,
    val roomId: String,
)
