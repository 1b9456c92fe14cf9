/*
 * Wraps a paged online-user flow so each collection reads the source through a new
 * OnlineUserListFlowCollector, which passes every listed user to repository.requestRemark before
 * the page moves on.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.live.data.model.room.RoomUserBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnlineUserListFlow(
    private val source: Flow<PagingListData<RoomUserBean>>,
    private val repository: RoomRepository
) : Flow<PagingListData<RoomUserBean>> {

    override suspend fun collect(collector: FlowCollector<PagingListData<RoomUserBean>>) {
        source.collect(OnlineUserListFlowCollector(collector, repository))
    }
}
