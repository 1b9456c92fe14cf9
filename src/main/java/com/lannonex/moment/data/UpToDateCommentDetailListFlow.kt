/*
 * Wraps an upstream page flow so every page reaches the caller's collector only after
 * UpToDateCommentDetailListCollector has filled its comments.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.comment.CommentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Fills each comment of an upstream page before passing the page on. */
class UpToDateCommentDetailListFlow(
    private val upstream: Flow<PagingListData<CommentBean>>,
    private val repository: MomentRepository,
) : Flow<PagingListData<CommentBean>> {

    override suspend fun collect(collector: FlowCollector<PagingListData<CommentBean>>) {
        // Upstream is only collected when this flow is, once per collect call.
        upstream.collect(UpToDateCommentDetailListCollector(collector, repository))
    }
}
