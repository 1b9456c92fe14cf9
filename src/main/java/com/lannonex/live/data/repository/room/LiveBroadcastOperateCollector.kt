/*
 * Wraps a Boolean collector so that every upstream value is replaced by the fixed isOpen flag.
 */
package com.lannonex.live.data.repository.room

import kotlinx.coroutines.flow.FlowCollector

class LiveBroadcastOperateCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val isOpen: Boolean
) : FlowCollector<T> {
    /**
     * The received value is ignored, and exactly one Boolean is emitted for each upstream
     * emission.
     */
    override suspend fun emit(value: T) {
        //不管结果都返回 isOpen
        collector.emit(isOpen)
    }
}
