package com.lannonex.live.data.repository.room

import com.lannonex.base.data.model.live.room.RoomUserInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRoomStateInfoFlow(
    private val source: Flow<RoomUserInfoBean>,
    private val repository: RoomRepository,
) : Flow<RoomUserInfoBean> {

    /**
     * Each collect wraps the downstream collector in a new UserRoomStateInfoCollector, so every
     * collector collects the source separately.
     */
    override suspend fun collect(collector: FlowCollector<RoomUserInfoBean>) {
        source.collect(UserRoomStateInfoCollector(collector, repository))
    }
}
