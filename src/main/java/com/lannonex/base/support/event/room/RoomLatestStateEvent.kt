/*
 * Data class event, compared by value, pairing a room id with an optional audience count.
 */
package com.lannonex.base.support.event.room

data class RoomLatestStateEvent(val roomId: String, val audienceNum: Long?)
