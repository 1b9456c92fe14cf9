/*
 * Wraps a paged room-rank flow so each collection reads the source through a new
 * PageRoomRankFlowCollector, which hands every ranked user to repository.requestRemark before
 * emitting the page.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.live.data.model.room.RoomRankUserBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageRoomRankFlow(
    private val source: Flow<PagingListData<RoomRankUserBean>>,
    private val repository: RoomRepository
) : Flow<PagingListData<RoomRankUserBean>> {

    override suspend fun collect(collector: FlowCollector<PagingListData<RoomRankUserBean>>) {
        source.collect(PageRoomRankFlowCollector(collector, repository))
    }
}
