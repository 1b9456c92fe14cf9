/*
 * Wraps a paged chat-record flow so each collection goes through a new
 * RoomChatRecordFlowCollector, which prepares every record of a page before that page is emitted.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.live.data.model.room.message.RoomMessageRecordBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomChatRecordFlow(
    private val source: Flow<PagingListData<RoomMessageRecordBean>>,
    private val repository: RoomRepository
) : Flow<PagingListData<RoomMessageRecordBean>> {

    override suspend fun collect(collector: FlowCollector<PagingListData<RoomMessageRecordBean>>) {
        source.collect(RoomChatRecordFlowCollector(collector, repository))
    }
}
