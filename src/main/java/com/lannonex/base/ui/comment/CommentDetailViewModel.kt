/*
 * Abstract base view model for a comment detail screen: it holds the target and reply state and
 * exposes LoadingLiveData channels for posting, deleting and liking comments. Each action is an
 * empty open method, so it does nothing until a subclass overrides it; no DataSource2 member is
 * implemented here.
 */
package com.lannonex.base.ui.comment

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.comment.CommentDeletedResult
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper

abstract class CommentDetailViewModel : ApiViewModel(), ListLoadHelper.DataSource2<CommentBean> {
    var targetId: String? = null
    var replyLogin: String? = null
    var replyCount: Int = 0
    var liked: Boolean = false
    var sortType: Int? = 0

    /**
     * Built on first access; post and delete pass liveEventBus = true, both like channels false.
     */
    val postCommentLiveData: LoadingLiveData<CommentBean> by lazy {
        LoadingLiveData(liveEventBus = true)
    }

    /**
     * Receives targetId as a parameter; the targetId property is not read here.
     */
    open fun onPostComment(
        text: String,
        targetId: String,
        parentCommentId: String,
        replyCommentId: String,
        replyLogin: String
    ) {
    }

    val deleteCommentData: LoadingLiveData<CommentDeletedResult> by lazy {
        LoadingLiveData(liveEventBus = true)
    }

    open fun onDeleteComment(commentId: String, extra: String?) {
    }

    val likeCommentLiveData: LoadingLiveData<LikeResult> by lazy {
        LoadingLiveData(liveEventBus = false)
    }

    /**
     * Unlike onLikeParentComment, which has its own likeParentCommentLiveData channel.
     */
    open fun onLikeComment(commentId: String, isLike: Boolean) {
    }

    val likeParentCommentLiveData: LoadingLiveData<LikeResult> by lazy {
        LoadingLiveData(liveEventBus = false)
    }

    open fun onLikeParentComment(commentId: String, isLike: Boolean) {
    }
}
