/*
 * Runs each comment of a page through requestRemarkName in list order, then emits that same page
 * object.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.comment.CommentBean
import kotlinx.coroutines.flow.FlowCollector

class UpToDateCommentDetailListCollector(
    private val downstream: FlowCollector<PagingListData<CommentBean>>,
    private val repository: MomentRepository,
) : FlowCollector<PagingListData<CommentBean>> {

    override suspend fun emit(value: PagingListData<CommentBean>) {
        // Results are discarded; a null list leaves the page as is.
        value.getList()?.forEach { comment ->
            repository.requestRemarkName(comment)
        }
        downstream.emit(value)
    }
}
