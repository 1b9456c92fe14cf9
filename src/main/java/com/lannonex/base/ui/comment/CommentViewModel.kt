/*
 * Abstract base for comment screens: it keeps target and parent comment ids plus a page number,
 * serves CommentBean lists through DataSource2, and exposes one lazily created LoadingLiveData per
 * action result. Its action hooks are empty open methods that subclasses override.
 */
package com.lannonex.base.ui.comment

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.comment.CommentDeletedResult
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper.DataSource2

abstract class CommentViewModel : ApiViewModel(), DataSource2<CommentBean> {

    var targetId: String? = null
    var parentCommentId: String? = null
    var page: Int? = 0

    val postCommentLiveData: LoadingLiveData<CommentBean> by lazy {
        LoadingLiveData<CommentBean>(containToast = true)
    }
    val parentInfoData: LoadingLiveData<CommentBean> by lazy {
        LoadingLiveData<CommentBean>(containToast = true)
    }
    val deleteCommentData: LoadingLiveData<CommentDeletedResult> by lazy {
        LoadingLiveData<CommentDeletedResult>(containToast = true)
    }
    val likeCommentLiveData: LoadingLiveData<LikeResult> by lazy {
        // Unlike the other three channels, like results are set up with containToast false.
        LoadingLiveData<LikeResult>(containToast = false)
    }

    /**
     * Its targetId and parentCommentId parameters shadow the properties of the same names, so an
     * override reads the arguments unless it qualifies with this.
     */
    open fun postComment(
        text: String,
        targetId: String,
        parentCommentId: String,
        replyCommentId: String,
        replyLogin: String,
    ) {
    }

    open fun onCommentLiked(commentId: String, isLike: Boolean) {
    }

    /**
     * 回复评论
     */
    open fun onCommentReply(commentId: String, replyToLoginId: String?) {
    }

    open fun onCommentDelete(commentId: String) {
    }
}
