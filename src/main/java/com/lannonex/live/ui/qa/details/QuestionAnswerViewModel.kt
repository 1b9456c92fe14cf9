/*
 * Holds one question's state for a live room's Q&A screen and sends liking, answer paging,
 * answering and closing to LiveRepository. bindQuestion should run first, because the answer list,
 * answer and close requests read questionId, and closing also reads the room id through
 * roomContext; unbound values become empty strings. Results come back through the LoadingLiveData
 * fields, or through the paging request's callback for answer lists.
 */
package com.lannonex.live.ui.qa.details

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.live.data.model.qa.AnswerBean
import com.lannonex.live.data.model.qa.QuestionBean
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.support.room.RoomContext
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class QuestionAnswerViewModel @Inject constructor(val repository: LiveRepository) :
    ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<AnswerBean> {

    var roomContext: RoomContext? = null
    var questionId: String? = null
    val questionIdOrEmpty: String get() = questionId ?: ""
    val roomId: String? get() = roomContext?.roomId

    var includeAll = true
    val likeResult = LoadingLiveData<LikeResult>()
    val closeResult = LoadingLiveData<String>()
    val answerResult = LoadingLiveData<AnswerBean>()

    /**
     * The LikeResult is built up front so success and failure both carry the same answer id and
     * like flag, with the failure wrapped in DataPackException.
     */
    fun likeAnswer(answerId: String, isLike: Boolean) {
        val result = LikeResult(answerId, isLike)
        launchWithSuccessFailure(success = {
            likeResult.onSuccess(result)
        }, failure = {
            likeResult.onFailure(DataPackException(result, it))
        }) {
            repository.likeAnswer(answerId, isLike)
        }
    }

    fun bindQuestion(roomContext: RoomContext?, questionInfo: QuestionBean) {
        this.roomContext = roomContext
        this.questionId = questionInfo.id
    }

    /**
     * Each page reads includeAll when it loads, so changing the flag affects only later pages.
     */
    override fun load(request: ListRefreshHelper.Request2<AnswerBean>) {
        launchFlow(request.callBack) {
            repository.getAnswerList(questionIdOrEmpty, includeAll, request.page)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // After clearing, roomId reads null.
        roomContext = null
    }

    fun answerQuestion(content: String, isAnonymously: Boolean) {
        launchFlow(answerResult) {
            repository.answerQuestion(questionIdOrEmpty, content, isAnonymously)
        }
    }

    fun closeQuestion() {
        launchFlow(closeResult) {
            // The id is taken before the request and emitted once the question is closed.
            val closedId = questionIdOrEmpty
            // With no room context bound, an empty room id is sent.
            repository.closeQuestion(roomId.orEmpty(), closedId)
                .map { closedId }
        }
    }
}
