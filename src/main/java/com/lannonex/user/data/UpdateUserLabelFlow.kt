/*
 * Wraps a source flow so each value triggers a user info update event before reaching the
 * collector.
 */
package com.lannonex.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateUserLabelFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(UpdateUserLabelFlowCollector(collector))
    }
}
