/*
 * Immutable value holding room ID, content text and a whole-number minute count.
 */
package com.lannonex.live.data.request

data class CreateQuestionRequest(val roomId: String,  val content: String, val timeMinute: Int)
