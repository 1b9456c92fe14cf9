/*
 * Immutable value naming a room and a referenced topic ID together.
 */
package com.lannonex.live.data.request

data class CloseVoteRequest(val roomId: String, val refTopicId: String)
