/*
 * Wraps a source flow so each emitted value first goes through UpdateInfoFlowCollector, which
 * syncs local user info from the request, then reaches the collector.
 */
package com.lannonex.user.data

import com.lannonex.user.data.request.UpdateInfoRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateInfoFlow(
    private val source: Flow<Any>,
    private val repository: UserRepository,
    private val request: UpdateInfoRequest
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(UpdateInfoFlowCollector(collector, repository, request))
    }
}
