/*
 * Carries a room id, a login and a role-change type as one immutable value.
 */
package com.lannonex.live.data.request

data class RoomModifyRoomRoleRequest(

    val roomId: String,

    val login: String,

    val modifyRoleType: String,
)
