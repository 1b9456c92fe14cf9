/*
 * Immutable value naming a room and a referenced question ID together.
 */
package com.lannonex.live.data.request

data class CloseQuestionRequest(val roomId: String, val refQuestionId: String)
