/*
 * Sends a change to a room's lock state through the repository's room API as a single call.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.core.model.SuperResponse
import com.lannonex.live.data.request.RoomLockRequest

/**
 * 切换房间上/下锁状态Action
 */
class SwitchRoomLockStateAction(
    private val isOpen: Boolean,
    private val repository: RoomRepository,
    private val roomId: String,
    private val password: String
) {
    suspend operator fun invoke(): SuperResponse<*> {
        // When isOpen is true the status string is LOCKED, otherwise NON_LOCK, and the password is
        // passed unchanged in both cases.
        return repository.roomApi.lockRoom(RoomLockRequest(roomId, if (isOpen) "LOCKED" else "NON_LOCK", password))
    }
}
