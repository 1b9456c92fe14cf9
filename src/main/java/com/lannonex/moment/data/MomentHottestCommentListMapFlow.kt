/*
 * Each collection runs the upstream once with a new MomentHottestCommentListMapCollector wrapping
 * the caller's collector, so every page reaches the caller after its comments pass through
 * requestRemarkName.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.comment.CommentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 热评列表-评论预处理
 */
class MomentHottestCommentListMapFlow(
    private val upstream: Flow<PagingListData<CommentBean>>,
    private val repository: MomentRepository
) : Flow<PagingListData<CommentBean>> {

    override suspend fun collect(collector: FlowCollector<PagingListData<CommentBean>>) {
        upstream.collect(MomentHottestCommentListMapCollector(collector, repository))
    }
}
