/*
 * Posts each emitted like count as an event on the default EventBus, then hands it downstream.
 */
package com.lannonex.moment.data

import com.lannonex.moment.data.event.MomentLikeEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class LikeMomentCollector(
    private val downstream: FlowCollector<Long>,
    private val momentId: String,
    private val like: Boolean,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // Posting comes before forwarding, so subscribers see the event first.
        EventBus.getDefault().post(MomentLikeEvent(momentId, value, like))
        downstream.emit(value)
    }
}
