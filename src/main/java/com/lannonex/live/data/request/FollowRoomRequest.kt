/*
 * Plain request body pairing a room id with a type string.
 */
package com.lannonex.live.data.request

class FollowRoomRequest(val roomId: String, val type: String)
