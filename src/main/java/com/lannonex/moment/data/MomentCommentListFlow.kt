/*
 * Flow of comment pages that wraps the caller's collector in a MomentCommentListCollector, so
 * every page has requestRemarkName run on its comments before arriving downstream.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.comment.CommentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentCommentListFlow(
    private val source: Flow<PagingListData<CommentBean>>,
    private val repository: MomentRepository,
) : Flow<PagingListData<CommentBean>> {
    override suspend fun collect(collector: FlowCollector<PagingListData<CommentBean>>) {
        source.collect(
            MomentCommentListCollector(
                collector,
                repository
            )
        )
    }
}
