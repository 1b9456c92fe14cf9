/*
 * Wraps a room user-state flow so each collection reads the source through a new
 * UserRoomStateInfoFlowCollector, which passes any basic info to repository.requestRemark first.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.data.model.live.room.RoomUserInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRoomStateInfoFlow(
    private val source: Flow<RoomUserInfoBean>,
    private val repository: RoomRepository
) : Flow<RoomUserInfoBean> {

    override suspend fun collect(collector: FlowCollector<RoomUserInfoBean>) {
        source.collect(UserRoomStateInfoFlowCollector(collector, repository))
    }
}
