/*
 * Calls repository.requestRemark on every rank entry of a page, in list order, then emits that
 * same page object downstream.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.live.data.model.room.RoomRankUserBean
import kotlinx.coroutines.flow.FlowCollector

class PageRoomRankFlowCollector(
    private val collector: FlowCollector<PagingListData<RoomRankUserBean>>,
    private val repository: RoomRepository
) : FlowCollector<PagingListData<RoomRankUserBean>> {

    override suspend fun emit(value: PagingListData<RoomRankUserBean>) {
        // A null or empty list makes no calls yet still forwards the page.
        value.getList()?.forEach {
            repository.requestRemark(it)
        }
        collector.emit(value)
    }
}
