/*
 * Collecting this flow routes source through a FollowTopicCollector built from its fixed topicId,
 * follow and payload, so each value posts a follow event first.
 */
package com.lannonex.moment.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowTopicFlow(
    private val source: Flow<Any>,
    private val topicId: String,
    private val follow: Boolean,
    private val payload: Any?,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(
            FollowTopicCollector(
                collector,
                topicId,
                follow,
                payload
            )
        )
    }
}
