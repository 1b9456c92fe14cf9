/*
 * Holds the dialog's topic id and runs the unfollow and room-binding repository calls, publishing
 * each outcome to its own LoadingLiveData through launchFlow.
 */
package com.lannonex.moment.ui.topic.detail.operation

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.moment.data.MomentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopicOperationViewModel @Inject constructor(
    private val repository: MomentRepository,
) : ApiViewModel() {

    /**
     * Starts empty and is set by updateTopicId; both requests read it when they run.
     */
    var topicId: String = ""
    val unFollowResult = LoadingLiveData<Any>()
    val bindRoomResult = LoadingLiveData<Any>()

    fun updateTopicId(topicId: String?) {
        this.topicId = topicId ?: ""
    }

    /**
     * 取消关注
     */
    fun unFollow() {
        launchFlow(unFollowResult) {
            // Passing false to followTopic makes this an unfollow request.
            repository.followTopic(topicId, false)
        }
    }

    /**
     * 绑定房间
     */
    fun bindRoom(roomId: String) {
        launchFlow(bindRoomResult) {
            repository.topicBindingRoom(topicId, roomId)
        }
    }
}
