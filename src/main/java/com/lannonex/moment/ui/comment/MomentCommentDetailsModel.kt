/*
 * Implements the comment detail screen's data hooks for moments by calling MomentRepository. Like,
 * post and delete requests go through the base class's launch helpers, which deliver success or
 * failure to its live data holders. fetchPage picks one of three list queries from replyCount for
 * paged loading. The shared liked flag lets only one parent-comment like run at a time.
 */
package com.lannonex.moment.ui.comment

import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.comment.CommentDeletedResult
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.ui.comment.CommentDetailViewModel
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.request.MomentPostCommentRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.legacy.PageResult
import javax.inject.Inject

@HiltViewModel
class MomentCommentDetailsModel @Inject constructor(
    private val momentRepository: MomentRepository,
) : CommentDetailViewModel() {

    /**
     * Child-comment likes have no in-flight guard, so each tap starts its own request. Both
     * outcomes carry the comment id and the requested state, so observers can match each result to
     * its comment.
     */
    override fun onLikeComment(commentId: String, isLike: Boolean) {
        launchWithSuccessFailure(success = {
            likeCommentLiveData.onSuccess(LikeResult(commentId, isLike))
        }, failure = {
            likeCommentLiveData.onFailure(DataPackException(LikeResult(commentId, isLike), it))
        }, null) {
            momentRepository.likeComment(commentId, isLike)
        }
    }

    override fun onLikeParentComment(commentId: String, isLike: Boolean) {
        // Ignore repeated requests while one is still in flight
        if (liked) return
        // Both callbacks reset liked. If neither one ran, every later parent like would be
        // ignored.
        liked = true
        launchWithSuccessFailure(success = {
            likeParentCommentLiveData.onSuccess(LikeResult(commentId, isLike))
            liked = false
        }, failure = {
            likeParentCommentLiveData.onFailure(DataPackException(LikeResult(commentId, isLike), it))
            liked = false
        }, null) {
            momentRepository.likeComment(commentId, isLike)
        }
    }

    override fun onPostComment(text: String, targetId: String, parentCommentId: String, replyCommentId: String, replyLogin: String) {
        launchFlow(postCommentLiveData) {
            momentRepository.postComment(MomentPostCommentRequest(text, targetId, parentCommentId, replyCommentId, replyLogin))
        }
    }

    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<CommentBean>): Flow<PageResult<CommentBean>> {
        val page = request.page
        // Only the first page passes the reply login. With replyLogin "abc", page 1 sends "abc"
        // and page 2 sends "".
        val replyLogin = if (page == 1) {
            replyLogin ?: ""
        } else {
            ""
        }
        val targetId = targetId ?: ""
        // A replyCount of 1 picks the hottest list and 2 picks the newest list, which takes no
        // page number and pages only by the last item's id. Any other value picks the recommended
        // list.
        return when (replyCount) {
            1 -> {
                momentRepository.getMomentHottestCommentDetailList(targetId, replyLogin, request.lastItem?.id, page)
            }
            2 -> {
                momentRepository.getMomentUpToDateCommentDetailList(targetId, replyLogin, request.lastItem?.id)
            }
            else -> {
                momentRepository.getMomentRecommendCommentDetailList(targetId, replyLogin, request.lastItem?.id, page)
            }
        }
    }

    override fun onDeleteComment(commentId: String, pCommentId: String?) {
        launchFlow(deleteCommentData) {
            // The delete response is replaced with a result holding both ids, so the receiver can
            // find the removed comment under its parent.
            momentRepository.deleteComment(commentId).map {
                CommentDeletedResult(commentId, pCommentId)
            }
        }
    }
}
