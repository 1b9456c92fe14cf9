/*
 * Collecting this flow collects the upstream once through a new MomentLikeListMapCollector, so the
 * caller receives each like page after its aliases are filled in.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentLikeListBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentLikeListMapFlow(
    private val upstream: Flow<PagingListData<MomentLikeListBean>>,
    private val repository: MomentRepository
) : Flow<PagingListData<MomentLikeListBean>> {

    override suspend fun collect(collector: FlowCollector<PagingListData<MomentLikeListBean>>) {
        upstream.collect(MomentLikeListMapCollector(collector, repository))
    }
}
