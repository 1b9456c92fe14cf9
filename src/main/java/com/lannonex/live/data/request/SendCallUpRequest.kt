/*
 * Wraps only the room id for sending a call-up.
 */
package com.lannonex.live.data.request

data class SendCallUpRequest(
    val roomId: String
)
