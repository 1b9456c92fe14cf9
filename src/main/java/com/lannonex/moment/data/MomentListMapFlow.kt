/*
 * Each collection runs the upstream once and routes every page through a new
 * MomentListMapCollector before it reaches the caller's collector; no repository is involved.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentListMapFlow(
    private val upstream: Flow<PagingListData<MomentBean>>
) : Flow<PagingListData<MomentBean>> {

    override suspend fun collect(collector: FlowCollector<PagingListData<MomentBean>>) {
        upstream.collect(MomentListMapCollector(collector))
    }
}
