/*
 * Supplies the audio player's comment-detail page. Paging, posting and deleting each delegate to
 * AudioRepository, and launchFlow pushes the results into the superclass's LiveData.
 */
package com.lannonex.audio.ui.player.comment

import app.legacy.PageResult
import com.lannonex.audio.data.repository.AudioRepository
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.ui.comment.CommentDetailViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class PlayerCommentDetailsViewModel @Inject constructor(
    private val playerRepository: AudioRepository
) : CommentDetailViewModel() {


    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<CommentBean>): Flow<PageResult<CommentBean>> {
        // Paging is keyed by the id of the last loaded item; the first request has no last item
        // and passes null.
        return playerRepository.getAudioCommentDetailList(targetId, request.lastItem?.id)
    }

    override fun onPostComment(text: String, targetId: String, parentCommentId: String, replyCommentId: String, replyLogin: String) {
        // The targetId parameter goes to the repository here, not the superclass's targetId that
        // fetchPage uses.
        launchFlow(
            postCommentLiveData,
            block = {
                playerRepository.postAudioComment(text, targetId, parentCommentId, replyCommentId, replyLogin)
            }
        )
    }

    override fun onDeleteComment(commentId: String, pCommentId: String?) {
        // pCommentId is passed through unchanged, null included.
        launchFlow(
            deleteCommentData,
            block = { playerRepository.deleteAudioComment(commentId, pCommentId) }
        )
    }
}
