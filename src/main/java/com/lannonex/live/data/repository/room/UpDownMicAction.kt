/*
 * Sends either an up-mic request or a take-off-mic request for a room through the repository's
 * room API, chosen by isUp.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.request.RoomIdRequest
import com.lannonex.live.data.request.UpMicRequest

/**
 * 上下麦Action
 */
class UpDownMicAction(
    private val isUp: Boolean,
    private val repository: RoomRepository,
    private val roomId: String,
    private val micType: RoomMicType,
    private val adminMicIndex: Int?
) {
    suspend operator fun invoke(): BaseResponse<*> {
        return if (isUp) {
            // Going up sends the mic type by its enum name together with the optional admin mic
            // index.
            repository.roomApi.upMic(UpMicRequest(roomId, micType.name, adminMicIndex))
        } else {
            // Going down sends only the room id and adminMicIndex, and micType is not used on this
            // path.
            repository.roomApi.takeOffMic(RoomIdRequest(roomId, adminMicIndex = adminMicIndex))
        }
    }
}
