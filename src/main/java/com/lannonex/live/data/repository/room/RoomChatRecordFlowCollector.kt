/*
 * Before forwarding a page of chat records, passes each sender that has login info to
 * repository.requestRemark, calls tryConvertMessage on every record, then replaces the page's
 * list.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.live.data.model.room.message.RoomMessageRecordBean
import kotlinx.coroutines.flow.FlowCollector

class RoomChatRecordFlowCollector(
    private val collector: FlowCollector<PagingListData<RoomMessageRecordBean>>,
    private val repository: RoomRepository
) : FlowCollector<PagingListData<RoomMessageRecordBean>> {

    override suspend fun emit(value: PagingListData<RoomMessageRecordBean>) {
        value.getList()?.let {
            // An empty list is forwarded as is, with no copy.
            if (it.isNotEmpty()) {
                val newList = it.toMutableList()
                newList.forEach {
                    it.fromLoginUserInfo?.let { from ->
                        repository.requestRemark(from)
                    }
                    it.tryConvertMessage()
                }
                // The new ArrayList holds the same record objects as the original list, so the
                // page keeps the records prepared above.
                value.setNewList(ArrayList(newList))
            }
        }
        collector.emit(value)
    }
}
