/*
 * Picks one of two room API calls, unInviteMic or inviteMic, for the given user login and room,
 * based on isUp.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.request.InviteMicRequest
import com.lannonex.live.data.request.UnInviteMicRequest

/**
 * 抱人上/下麦Action
 */
class UnUserMicAction(
    private val isUp: Boolean,
    private val repository: RoomRepository,
    private val login: String,
    private val roomId: String,
    private val micType: RoomMicType?
) {
    suspend operator fun invoke(): BaseResponse<*> {
        // When isUp is true the request goes to unInviteMic, and micType is not used.
        return if (isUp) {
            repository.roomApi.unInviteMic(
                UnInviteMicRequest(login, roomId)
            )
        } else {
            // A null micType falls back to RoomMicType.USER, which is sent by its enum name, for
            // example "USER".
            repository.roomApi.inviteMic(InviteMicRequest(roomId, login, (micType ?: RoomMicType.USER).name))
        }
    }
}
