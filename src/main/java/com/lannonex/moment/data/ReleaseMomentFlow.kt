/*
 * Wraps a source flow so that each value it emits is cast to MomentBean, announced on the default
 * EventBus as a MomentReleaseEvent, then passed downstream.
 */
package com.lannonex.moment.data

import com.lannonex.moment.data.event.MomentReleaseEvent
import com.lannonex.moment.data.model.MomentBean
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发布动态事件
 *
 */
class ReleaseMomentFlow(private val source: Flow<Any>) : Flow<MomentBean> {

    override suspend fun collect(collector: FlowCollector<MomentBean>) {
        source.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // A value that is not a MomentBean throws ClassCastException here, before any
                // event is posted or emitted.
                val momentBean = value as MomentBean
                EventBus.getDefault().post(MomentReleaseEvent(momentBean))
                collector.emit(momentBean)
            }
        })
    }
}
