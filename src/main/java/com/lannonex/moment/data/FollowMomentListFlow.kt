/*
 * Flow of moment pages that wraps the caller's collector in a FollowMomentListCollector on
 * collect, so each source page passes the image pass before arriving.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowMomentListFlow(private val source: Flow<PagingListData<MomentBean>>) : Flow<PagingListData<MomentBean>> {
    override suspend fun collect(collector: FlowCollector<PagingListData<MomentBean>>) {
        source.collect(FollowMomentListCollector(collector))
    }
}
