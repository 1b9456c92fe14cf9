/*
 * Runs every upstream comment through ParentInfoCollector, so collectors receive what
 * requestRemarkName returns.
 */
package com.lannonex.moment.data

import com.lannonex.base.data.model.comment.CommentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the result of filling each upstream comment. */
class ParentInfoFlow(
    private val upstream: Flow<CommentBean>,
    private val repository: MomentRepository,
) : Flow<CommentBean> {

    override suspend fun collect(collector: FlowCollector<CommentBean>) {
        // Each collect call gets its own wrapper around the caller's collector.
        upstream.collect(ParentInfoCollector(collector, repository))
    }
}
