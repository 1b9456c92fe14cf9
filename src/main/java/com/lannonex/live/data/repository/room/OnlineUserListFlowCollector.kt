/*
 * Calls repository.requestRemark for each user in an incoming page, then forwards that same page
 * object to the downstream collector.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.live.data.model.room.RoomUserBean
import kotlinx.coroutines.flow.FlowCollector

class OnlineUserListFlowCollector(
    private val collector: FlowCollector<PagingListData<RoomUserBean>>,
    private val repository: RoomRepository
) : FlowCollector<PagingListData<RoomUserBean>> {

    override suspend fun emit(value: PagingListData<RoomUserBean>) {
        // A null list skips the remark calls; the page is still emitted.
        value.getList()?.forEach {
            repository.requestRemark(it)
        }
        collector.emit(value)
    }
}
