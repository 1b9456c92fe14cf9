/*
 * Applies audio-room signalling to room state and narrows the base class's service lookups to
 * their audio-room types. dispatchSignalling lets the base class handle each message first, then
 * writes programme, question and vote signals straight into the matching fields of
 * AudioRoomDataService. The three getters cast whatever the room context returns, so they give
 * null when there is no context or the service is another type.
 */
package com.lannonex.live.ui.room.audio.core.service

import app.livedata.UpdateBatch
import com.lannonex.live.data.model.signalling.audio.ProgrammeChangedSignalling
import com.lannonex.live.data.model.signalling.core.QuestionSignalling
import com.lannonex.live.data.model.signalling.core.VoteSignalling
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomRtcService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.base.core.service.gear.RoomGearService

class AudioRoomGearService : RoomGearService() {

    override fun dispatchSignalling(signallingMessage: SignallingMessage, waitUpdateBuilder: UpdateBatch) {
        // Base handling runs first; the audio-only cases below do not use waitUpdateBuilder and
        // set their values immediately.
        super.dispatchSignalling(signallingMessage, waitUpdateBuilder)
        // Any other signalling type is ignored here, and when the data service lookup gives null
        // the assignment is skipped.
        when (val signallingData = signallingMessage.signallingData) {
            is ProgrammeChangedSignalling -> getRoomDataService()?.showProgram?.value = signallingData.showProgram // 显示节目广场
            is QuestionSignalling -> getRoomDataService()?.question?.value = signallingData.questionInfo // 显示问答问题
            is VoteSignalling -> getRoomDataService()?.voteTopic?.value = signallingData.voteTopicInfo // 显示投票主题信息
            else -> {}
        }
    }

    override fun getRoomDataService(): AudioRoomDataService? {
        return roomContext?.getRoomDataService() as? AudioRoomDataService
    }

    override fun getRoomRtcService(): AudioRoomRtcAudioService? {
        return roomContext?.getRoomRtcService() as? AudioRoomRtcAudioService
    }

    override fun getRoomRtmService(): AudioRoomRtmService? {
        return roomContext?.getRoomRtmService() as? AudioRoomRtmService
    }
}
