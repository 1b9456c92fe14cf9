/*
 * Sets a room's lock type along with a nullable lock password.
 */
package com.lannonex.live.data.request

data class RoomLockRequest(
    var roomId: String,
    var roomLockType: String,
    var roomLockPassword: String?,
)
