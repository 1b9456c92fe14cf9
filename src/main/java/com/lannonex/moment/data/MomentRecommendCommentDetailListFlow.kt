/*
 * Forwards each comment page unchanged after calling MomentRepository.requestRemarkName on each of
 * its comments.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.comment.CommentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentRecommendCommentDetailListFlow(
    private val flow: Flow<PagingListData<CommentBean>>,
    private val repository: MomentRepository
) : Flow<PagingListData<CommentBean>> {
    
        override suspend fun collect(collector: FlowCollector<PagingListData<CommentBean>>) {
            flow.collect {
                // If getList returns null, the loop is skipped and the page is still emitted. The
                // calls run in list order, before emit.
                it.getList()?.forEach {bean->
                    repository.requestRemarkName(bean)
                }
                collector.emit(it)
            }
        }
    
    
    }
