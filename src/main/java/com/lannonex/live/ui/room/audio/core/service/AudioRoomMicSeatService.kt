/*
 * Extends the mic seat service with the audio room's seat mode and one rule for new seats. Seat
 * mode comes from room details through onRoomDetailsUpdated and from mic seat signalling through
 * onMessageReceived2, which also sets who may take a mic. updateMicSeat compares the user's own
 * seat before and after the base update and turns off the local microphone when the user has just
 * been seated.
 */
package com.lannonex.live.ui.room.audio.core.service

import app.livedata.CachedLiveData
import app.livedata.UpdateBatch
import app.livedata.runOrDefer
import app.livedata.setOrDefer
import livecore.LiveRoomComponent
import com.lannonex.live.data.enums.RoomPermissions
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.data.model.room.RoomDetails
import com.lannonex.live.data.model.signalling.core.MicSeatSignalling
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.getRoomRtcService
import com.lannonex.live.ui.room.base.core.service.seat.RoomMicSeatService

class AudioRoomMicSeatService : RoomMicSeatService(), LiveRoomComponent {

    /**
     * 麦位模式
     */
    val micModelType = CachedLiveData<String>()

    override fun updateMicSeat(
        newData: List<MicSeatInfo>?,
        recentBatch: UpdateBatch?
    ) {
        // Read before super, since after the base update this would return the new seat.
        val oldMicSeat = getSelfMicSeat()
        super.updateMicSeat(newData, recentBatch)
        // 麦位更新生效后，若自己是新上麦则关闭本地麦克风
        recentBatch.runOrDefer {
            // Only a change from no seat to a seat counts; staying seated or leaving leaves the
            // microphone as it is.
            if (getSelfMicSeat() != null && oldMicSeat == null) {
                logI("updateMicSeat() 属于新上麦,默认关闭本地麦克风", save = true)
                roomContext?.getRoomRtcService()?.enableLocalMic(false)
            }
        }
    }

    override fun onRoomDetailsUpdated(
        details: RoomDetails,
        recentBatch: UpdateBatch?
    ) {
        recentBatch.setOrDefer(micModelType, details.micModelType)
        super.onRoomDetailsUpdated(details, recentBatch)
    }

    /**
     * 各种上麦消息在此收到
     */
    override fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, seqId: String?) {
        // Non-signalling messages return here and so never reach the base handler.
        val signalling = rtmMessage as? SignallingMessage ?: return
        when (val signallingData = signalling.signallingData) {
            is MicSeatSignalling -> {
                // 上麦模式 语音房
                micModelType.value = signallingData.micModelType
                // 哪些人可以上麦
                getTakeMicPermissionsLiveData().value = RoomPermissions.findByName(signallingData.takeMicType)
            }
            else -> {}
        }
        // Base handling runs after the seat mode and permission are set, for every signalling
        // message, seat-related or not.
        super.onMessageReceived2(rtmMessage, userId, seqId)
    }

}
