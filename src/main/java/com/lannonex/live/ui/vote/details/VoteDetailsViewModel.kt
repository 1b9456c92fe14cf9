/*
 * Holds the vote details for one room and topic. requestVoteDetails loads details by room id, vote
 * submits an option, and close ends the topic by room and topic id. setRoomAndTopicId should run
 * before any request, since each request reads roomId or voteTopicId.
 */
package com.lannonex.live.ui.vote.details

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.live.data.model.vote.VoteDetails
import com.lannonex.live.data.model.vote.VoteTopicInfo
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * 投票详情VM
 */
@HiltViewModel
class VoteDetailsViewModel @Inject constructor(val liveRepository: LiveRepository) : ApiViewModel() {

    // 投票详情
    val voteDetailsState = LoadingLiveData<VoteDetails>(false)

    /**
     * Returns the last successful value of voteDetailsState, so isVoted and voteTopicInfo follow
     * each refresh, including refreshes pushed by vote.
     */
    val voteDetails: VoteDetails?
        get() = voteDetailsState.successValue

    val isVoted: Boolean
        get() = voteDetails?.isVoted == true

    // 关闭投票
    val closeState = LoadingLiveData<Any>()

    // 点击投票选项
    val voteState = LoadingLiveData<Any>()

    var voteTopicId: String = ""
    var roomId: String = ""

    val voteTopicInfo: VoteTopicInfo?
        get() = voteDetails?.voteTopicInfo

    // 请求投票详情数据
    fun requestVoteDetails() {
        launchFlow(voteDetailsState) {
            liveRepository.getVoteDetails(roomId).map {
                // Overwrites voteTopicId with the id in the fetched details, so later vote and
                // close calls target the topic the server returned rather than the one passed in.
                voteTopicId = it.voteTopicInfo?.id.orEmpty()
                it
            }
        }
    }

    fun setRoomAndTopicId(roomId: String, voteTopicId: String) {
        this.roomId = roomId
        this.voteTopicId = voteTopicId
    }


    // 点击投票选项
    fun vote(optionId: String) {
        launchFlow(voteState) {
            // The vote response is pushed into voteDetailsState as fresh details. Observers of the
            // details therefore update without a second request.
            liveRepository.vote(voteTopicId, optionId).map {
                // 投票成功，刷新最新数据
                voteDetailsState.onSuccess(it)
                it
            }
        }
    }

    // 关闭投票
    fun close() {
        launchFlow(closeState) {
            // The close flow drives only closeState and leaves the cached details unchanged.
            liveRepository.closeVote(roomId, voteTopicId)
        }
    }

}
