package com.lannonex.moment.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Posts a like event for every upstream like count before passing it on. */
class LikeMomentFlow(
    private val upstream: Flow<Long>,
    private val momentId: String,
    private val like: Boolean,
) : Flow<Long> {

    /**
     * Each collect call wraps the collector anew, so every upstream count posts its event again.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LikeMomentCollector(collector, momentId, like))
    }
}
