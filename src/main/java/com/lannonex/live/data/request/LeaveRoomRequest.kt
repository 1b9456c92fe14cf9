/*
 * Immutable room id and leave-confirmation flag, compared by value.
 */
package com.lannonex.live.data.request

data class LeaveRoomRequest(
    val roomId: String,
    val confirmLeave: Boolean,
)
