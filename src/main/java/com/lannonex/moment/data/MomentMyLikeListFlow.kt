/*
 * Maps each upstream PagingListData page of MomentBean through MomentRepository.requestRemarkName
 * and emits the resulting PageResult. The class holds no state beyond its two constructor values.
 */
package com.lannonex.moment.data

import app.legacy.PageResult
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentMyLikeListFlow(
    private val flow: Flow<PagingListData<MomentBean>>,
    private val repository: MomentRepository
) : Flow<PageResult<MomentBean>> {

        override suspend fun collect(collector: FlowCollector<PageResult<MomentBean>>) {
            // If requestRemarkName throws, the exception leaves collect and no further
            // pages are emitted.
            flow.collect {
                // Emit suspends until the downstream collector has handled this page.
                collector.emit(repository.requestRemarkName(it))
            }
        }


    }
