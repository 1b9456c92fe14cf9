package com.lannonex.moment.data

import com.lannonex.base.data.model.comment.CommentBean
import kotlinx.coroutines.flow.FlowCollector

class ParentInfoCollector(
    private val downstream: FlowCollector<CommentBean>,
    private val repository: MomentRepository,
) : FlowCollector<CommentBean> {

    override suspend fun emit(value: CommentBean) {
        // Downstream receives the bean that requestRemarkName returns, not necessarily the
        // upstream one.
        downstream.emit(repository.requestRemarkName(value))
    }
}
