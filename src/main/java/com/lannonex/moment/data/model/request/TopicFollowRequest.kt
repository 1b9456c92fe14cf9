/*
 * Carries a topic identifier and a collect flag; both are required.
 */
package com.lannonex.moment.data.model.request

data class TopicFollowRequest(val topicId: String, val collect: Boolean)
