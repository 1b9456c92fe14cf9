/*
 * Immutable pair of room ID and topic ID, compared by value.
 */
package com.lannonex.live.data.request

data class BindingTopicRequest(val roomId: String, val topicId: String)
