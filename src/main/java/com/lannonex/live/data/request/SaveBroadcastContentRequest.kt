/*
 * Sends a program theme and label id for a room; id may be null.
 */
package com.lannonex.live.data.request

data class SaveBroadcastContentRequest(
    val roomId: String,
    val id: String?,
    val programTheme: String,
    val labelProgramId: String,
)
