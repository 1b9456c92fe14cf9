/*
 * Adapts a Boolean flow so that collecting it yields isOpen once for each source emission, through
 * LiveBroadcastOperateCollector.
 */
package com.lannonex.live.data.repository.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveBroadcastOperateFlow(
    private val source: Flow<Boolean>,
    private val isOpen: Boolean
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects source again, so source runs once per collector.
        source.collect(LiveBroadcastOperateCollector(collector, isOpen))
    }
}
