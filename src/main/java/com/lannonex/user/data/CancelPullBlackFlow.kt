/*
 * Turns any upstream flow into a Flow<Unit> whose values pass through CancelPullBlackCollector,
 * running the unblock side effects per emission.
 */
package com.lannonex.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelPullBlackFlow(
    private val upstream: Flow<Any?>,
    private val repository: UserRepository,
    private val userId: String
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(CancelPullBlackCollector(collector, repository, userId))
    }
}
