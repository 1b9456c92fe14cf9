/*
 * Immutable data event reporting whether a topic is followed, plus an optional tag.
 */
package com.lannonex.base.support.event.moment.topic

data class TopicFollowEvent(val topicId: String, val isFollow: Boolean, val tag: Any? = null)
