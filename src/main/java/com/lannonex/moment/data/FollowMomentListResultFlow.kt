package com.lannonex.moment.data

import app.legacy.PageResult
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each source page to a PageResult through repository.requestRemarkName before it
 * reaches the collector.
 */
class FollowMomentListResultFlow(
    private val source: Flow<PagingListData<MomentBean>>,
    private val repository: MomentRepository,
) : Flow<PageResult<MomentBean>> {
    override suspend fun collect(collector: FlowCollector<PageResult<MomentBean>>) {
        source.collect(FollowMomentListResultCollector(collector, repository))
    }
}
