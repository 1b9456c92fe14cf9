package com.lannonex.moment.data

import app.legacy.PageResult
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream page goes through requestRemarkName before it is emitted, so collectors
 * only receive pages after that step.
 */
class MomentListFlow(
    private val flow: Flow<PagingListData<MomentBean>>,
    private val repository: MomentRepository
) : Flow<PageResult<MomentBean>> {

    override suspend fun collect(collector: FlowCollector<PageResult<MomentBean>>) {
        flow.collect {
            collector.emit(repository.requestRemarkName(it))

        }
    }


}
