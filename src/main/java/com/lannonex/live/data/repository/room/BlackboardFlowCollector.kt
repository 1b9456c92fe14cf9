package com.lannonex.live.data.repository.room

import com.lannonex.live.data.model.blackboard.BlackboardBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects

class BlackboardFlowCollector(
    private val collector: FlowCollector<BlackboardBean>
) : FlowCollector<BlackboardBean> {

    /**
     * A null type throws NullPointerException, which ends the collection, so later blackboards are
     * never emitted.
     */
    override suspend fun emit(value: BlackboardBean) {
        // A blackboard without a type is rejected before it is passed on
        Objects.requireNonNull(value.type)
        collector.emit(value)
    }
}
