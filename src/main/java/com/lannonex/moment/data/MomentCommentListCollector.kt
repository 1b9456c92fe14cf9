/*
 * Before forwarding a page of comments, calls repository.requestRemarkName on each comment in
 * order, ignores the return values and emits the same page object.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.comment.CommentBean
import kotlinx.coroutines.flow.FlowCollector

class MomentCommentListCollector(
    private val collector: FlowCollector<PagingListData<CommentBean>>,
    private val repository: MomentRepository
) : FlowCollector<PagingListData<CommentBean>> {
    override suspend fun emit(value: PagingListData<CommentBean>) {
        // A null list skips the loop and the page is emitted as is.
        value.getList()?.forEach { comment ->
            repository.requestRemarkName(comment)
        }
        collector.emit(value)
    }
}
