/*
 * Forwards each room user-state value downstream after passing its basicInfo to
 * repository.requestRemark; a value with no basicInfo is forwarded without that call.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.data.model.live.room.RoomUserInfoBean
import kotlinx.coroutines.flow.FlowCollector

class UserRoomStateInfoFlowCollector(
    private val collector: FlowCollector<RoomUserInfoBean>,
    private val repository: RoomRepository
) : FlowCollector<RoomUserInfoBean> {

    override suspend fun emit(value: RoomUserInfoBean) {
        value.basicInfo?.let {
            repository.requestRemark(it)
        }
        collector.emit(value)
    }
}
