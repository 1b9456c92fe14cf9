/*
 * Holds audio-room state on top of the base room data: whether the program square shows, the
 * current Q&A question and the current vote topic, each as cached live data. The constructor loads
 * the given room details at once, and populateBuilder adds these three values to the update batch
 * the base class fills.
 */
package com.lannonex.live.ui.room.audio.core.service

import app.livedata.CachedLiveData
import app.livedata.UpdateBatch
import livecore.LiveRoomComponent
import com.lannonex.live.data.model.qa.QuestionBean
import com.lannonex.live.data.model.room.RoomDetails
import com.lannonex.live.data.model.room.core.SdkToken
import com.lannonex.live.data.model.vote.VoteTopicInfo
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService

class AudioRoomDataService(
    token: SdkToken,
    roomDetails: RoomDetails
) : RoomDataService(token, roomDetails), LiveRoomComponent {

    /**
     * 是否显示节目广场
     */
    val showProgram = CachedLiveData<Boolean>()

    /**
     * 问答问题
     */
    val question = CachedLiveData<QuestionBean>()

    /**
     * 投票
     */
    val voteTopic = CachedLiveData<VoteTopicInfo>()

    init {
        // Runs after the three fields above are initialized, so any writes this load makes to them
        // find them in place.
        reloadDetails(roomDetails)
    }

    /**
     * The room counts as ready only for its owner; other users get false from this check.
     */
    override fun isRoomReadyImpl(): Boolean {
        return roomDetails.isRoomOwner
    }

    override fun populateBuilder(data: RoomDetails, builder: UpdateBatch) {
        super.populateBuilder(data, builder)

        val programInRoomInfo = data.programInRoomInfo
        // A missing programInRoomInfo passes null for showProgram, and a missing question or vote
        // DTO passes null too; the calls are chained on setDeferred's return value.
        builder.setDeferred(showProgram, programInRoomInfo?.showProgram)
            .setDeferred(question, data.questionDTO)
            .setDeferred(voteTopic, data.voteTopicDTO)

    }
}
