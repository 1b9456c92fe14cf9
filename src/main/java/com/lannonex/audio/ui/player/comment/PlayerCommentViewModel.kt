/*
 * Backs the audio player's comment list and the actions on a commenter's profile. Each operation
 * calls one AudioRepository method inside launchFlow and delivers the result to a LoadingLiveData.
 * Posting goes to postCommentLiveData, parent lookup to parentInfoData and deletion to
 * deleteCommentData. The relation and user-info calls go to the two fields declared here. Paging
 * reads the superclass's targetId and page.
 */
package com.lannonex.audio.ui.player.comment

import app.legacy.PageResult
import com.lannonex.audio.data.repository.AudioRepository
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.ui.comment.CommentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class PlayerCommentViewModel @Inject constructor(
    private val playerRepository: AudioRepository
) : CommentViewModel() {

    /**
     * Observed for the outcome of follow, which loadUserRelation feeds.
     */
    val followState = LoadingLiveData<Any>(false)
    val userInfoState = LoadingLiveData<UserService.UserRelation>(false)

    override fun postComment(text: String, targetId: String, parentCommentId: String, replyCommentId: String, replyLogin: String) {
        launchFlow(
            postCommentLiveData,
            block = {
                playerRepository.postAudioComment(text,
                    targetId,
                    parentCommentId,
                    replyCommentId,
                    replyLogin)
            }
        )
    }

    override fun onCommentDelete(commentId: String) {
        // Fetches the comment's parent info into parentInfoData; no deletion happens in this
        // method.
        launchFlow(
            parentInfoData,
            block = { playerRepository.getAudioCommentParentInfo(commentId) }
        )
    }

    override fun onCommentReply(commentId: String, pCommentId: String?) {
        // Deletes the comment, passing pCommentId through as given; the result goes to
        // deleteCommentData.
        launchFlow(
            deleteCommentData,
            block = { playerRepository.deleteAudioComment(commentId, pCommentId) }
        )
    }

    fun follow(userId: String, nickName: String?) {
        launchFlow(followState, block = {
            playerRepository.loadUserRelation(userId, nickName)
        })
    }

    fun refreshUserInfo(userId: String) {
        launchFlow(userInfoState, block = { playerRepository.getUserInfo(userId) })
    }

    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<CommentBean>):
      Flow<PageResult<CommentBean>> {
        // The superclass's page value is sent as sortType; the cursor is the last loaded item's
        // id, or null for the first request.
        return playerRepository.getAudioCommentList(targetId, request.lastItem?.id, sortType = page)
    }
}
