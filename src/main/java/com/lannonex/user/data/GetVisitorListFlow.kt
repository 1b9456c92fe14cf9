/*
 * Wraps an upstream flow of paged visitor records so that each collect routes every page through
 * GetVisitorListFlowCollector, which uses the given UserRepository to fill in aliases.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.user.data.model.VisitorRecordBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetVisitorListFlow(
    private val upstream: Flow<PagingListData<VisitorRecordBean>>,
    private val repository: UserRepository,
) : Flow<PagingListData<VisitorRecordBean>> {
    override suspend fun collect(collector: FlowCollector<PagingListData<VisitorRecordBean>>) {
        upstream.collect(GetVisitorListFlowCollector(collector, repository))
    }
}
