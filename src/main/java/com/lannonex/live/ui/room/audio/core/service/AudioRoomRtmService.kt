/*
 * Supplies the audio room's RTM channel flow: when collected, it gathers the RTM client, the room
 * data service, an RTM token and the user id, then emits the result of fetchToken for the room.
 * Any missing piece throws NullPointerException inside the flow, so the failure reaches the
 * collector and nothing is emitted.
 */
package com.lannonex.live.ui.room.audio.core.service

import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.audio.core.AudioRoomContext
import com.lannonex.live.ui.room.base.core.service.rtm.RoomRtmService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AudioRoomRtmService: RoomRtmService() {

    override fun getChannelFlow(): Flow<String> =
        flow {
            logI("joinChannel()", save = true)
            // 获取rtm客户端
            val client = rtmClient ?: throw NullPointerException("rtmClient==null")
            // A context that is not an AudioRoomContext becomes null and fails at the data service
            // check below.
            val context = roomContext as? AudioRoomContext
            val dataService = context?.getRoomDataService() ?: throw NullPointerException("dataService==null")
            val rtmToken = dataService.rtmTokenProvider?.getRtmToken() ?: throw NullPointerException("token==null")
            // 获取userId
            val userId = UserHelper.userId ?: throw NullPointerException("userId==null")
            //rtm登录
            emit(client.fetchToken(context.roomId, userId, rtmToken))
        }

}
