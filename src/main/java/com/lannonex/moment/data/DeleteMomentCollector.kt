/*
 * Wraps a downstream collector so that each value first posts a MomentDeleteEvent with momentId on
 * the default EventBus, then forwards it unchanged.
 */
package com.lannonex.moment.data

import com.lannonex.moment.data.event.MomentDeleteEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class DeleteMomentCollector(
    private val collector: FlowCollector<Any>,
    private val momentId: String,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        EventBus.getDefault().post(MomentDeleteEvent(momentId))
        collector.emit(value)
    }
}
