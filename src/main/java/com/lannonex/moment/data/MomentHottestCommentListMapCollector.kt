/*
 * Calls repository.requestRemarkName on every comment of each incoming page, in list order, then
 * emits that same page object to the wrapped collector.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.comment.CommentBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 热评列表-评论预处理
 */
class MomentHottestCommentListMapCollector(
    private val collector: FlowCollector<PagingListData<CommentBean>>,
    private val repository: MomentRepository
) : FlowCollector<PagingListData<CommentBean>> {

    override suspend fun emit(value: PagingListData<CommentBean>) {
        value.getList()?.forEach {
            repository.requestRemarkName(it)
        }
        // Runs only after the loop above finishes.
        collector.emit(value)
    }
}
