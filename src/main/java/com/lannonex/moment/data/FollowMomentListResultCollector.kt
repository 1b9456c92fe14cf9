/*
 * Turns each page of moments into a PageResult by suspending on repository.requestRemarkName, then
 * emits that result instead of the original page downstream.
 */
package com.lannonex.moment.data

import app.legacy.PageResult
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.FlowCollector

class FollowMomentListResultCollector(
    private val collector: FlowCollector<PageResult<MomentBean>>,
    private val repository: MomentRepository,
) : FlowCollector<PagingListData<MomentBean>> {

    override suspend fun emit(value: PagingListData<MomentBean>) {
        val result = repository.requestRemarkName(value)
        collector.emit(result)
    }
}
