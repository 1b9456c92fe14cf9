/*
 * Wraps a blackboard flow so every value collected passes through BlackboardFlowCollector, which
 * throws on a missing type before forwarding.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.live.data.model.blackboard.BlackboardBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlackboardFlow(
    private val source: Flow<BlackboardBean>
) : Flow<BlackboardBean> {

    override suspend fun collect(collector: FlowCollector<BlackboardBean>) {
        source.collect(BlackboardFlowCollector(collector))
    }
}
