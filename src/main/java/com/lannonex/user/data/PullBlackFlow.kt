/*
 * Adapts a flow of any type into Flow<Unit> by routing each upstream value through
 * PullBlackCollector, which runs the blacklist side effects before emitting.
 */
package com.lannonex.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PullBlackFlow<T>(
    private val upstream: Flow<T>,
    private val repository: UserRepository,
    private val userId: String,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(PullBlackCollector(collector, repository, userId))
    }
}
