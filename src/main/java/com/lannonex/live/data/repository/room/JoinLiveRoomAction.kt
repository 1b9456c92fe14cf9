/*
 * Joins a live room by stamping the request with the current time and then sending it through the
 * repository's room API.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.core.model.SuperResponse
import com.lannonex.live.data.model.room.JoinRoomResult
import com.lannonex.live.data.request.JoinRoomRequest

/**
 * 加入房间
 */
class JoinLiveRoomAction(
    private val request: JoinRoomRequest,
    private val repository: RoomRepository
) {
    suspend operator fun invoke(): SuperResponse<JoinRoomResult> {
        // This changes the passed-in request, so a reused request carries the latest timestamp.
        request.nowTime = System.currentTimeMillis()
        return repository.roomApi.joinLiveRoom(request)
    }
}
