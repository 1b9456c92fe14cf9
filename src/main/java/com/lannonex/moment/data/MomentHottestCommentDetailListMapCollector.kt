/*
 * Forwards each comment page downstream once repository.requestRemarkName has run for every
 * comment in it, one comment at a time.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.comment.CommentBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 热评二级列表-评论预处理
 */
class MomentHottestCommentDetailListMapCollector(
    private val collector: FlowCollector<PagingListData<CommentBean>>,
    private val repository: MomentRepository
) : FlowCollector<PagingListData<CommentBean>> {

    override suspend fun emit(value: PagingListData<CommentBean>) {

        // A null list skips this loop; the page is still emitted.
        value.getList()?.forEach {
            repository.requestRemarkName(it)
        }
        collector.emit(value)
    }
}
