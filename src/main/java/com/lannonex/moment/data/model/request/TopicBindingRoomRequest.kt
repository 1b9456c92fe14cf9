/*
 * Pairs a topic identifier with a room identifier; both are required.
 */
package com.lannonex.moment.data.model.request

data class TopicBindingRoomRequest(
    val topicId: String,
    val roomId: String,
)
