/*
 * Posts a TopicFollowEvent built from the fixed topicId, follow flag and payload, then forwards
 * the value unchanged, so the event fires once per emitted value.
 */
package com.lannonex.moment.data

import com.lannonex.base.support.event.moment.topic.TopicFollowEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class FollowTopicCollector(
    private val collector: FlowCollector<Any>,
    private val topicId: String,
    private val follow: Boolean,
    private val payload: Any?,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        EventBus.getDefault().post(TopicFollowEvent(topicId, follow, payload))
        collector.emit(value)
    }
}
