/*
 * Pairs a room id with the message text to save.
 */
package com.lannonex.live.data.request

data class SaveMessageBoardContentRequest(
    val roomId: String,
    val message: String,
)
