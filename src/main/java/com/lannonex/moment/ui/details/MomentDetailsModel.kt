/*
 * Holds the moment detail screen's state on top of MomentViewModel. Detail and comment requests
 * each feed their own LoadingLiveData through launchFlow. Plain fields track the app bar:
 * setFirstLoad records the offset seen on first layout, savedOffset holds where to return from the
 * comments, and headerExpanded decides which way the comment button scrolls. It also wraps HTML
 * bodies into a full page, toggles likes and opens user pages.
 */
package com.lannonex.moment.ui.details

import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.data.model.request.MomentPostCommentRequest
import com.lannonex.moment.ui.list.MomentViewModel
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
open class MomentDetailsModel @Inject constructor(
    momentRepository: MomentRepository,
) : MomentViewModel(momentRepository) {

    var listType: Int?=null
    var replyPosition: Int?=null
    var firstLoad: Boolean = true

    val detailData by lazy {
        LoadingLiveData<MomentBean>(false)
    }
    val commentData by lazy { LoadingLiveData<CommentBean>(true) }
    val resetCss = """<link rel="stylesheet" href="file:///android_asset/reset.css" type="text/css">"""

    /**
     * 包装成HTML
     */
    open fun wrapBodyHtml(bodyHTML: String): String {
        // The style caps images at the page width and keeps their aspect ratio, and the viewport
        // blocks user zooming.
        val headHTML =
            """<head><meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no"> <style >img{max-width: 100%; width:auto; height:auto!important;}</style>$resetCss</head>"""
        // The body has no margin or padding and breaks long words, so text stays inside the view
        // width.
        return "<html>$headHTML<body style='margin:0;padding:0; word-wrap:break-word;'>$bodyHTML</body></html>";
    }

    fun getMomentDetailData(momentId: String) {
        launchFlow(detailData) {
            // The map passes each emission through unchanged.
            momentRepository.getMomentDetailData(momentId).map { it }
        }
    }


    fun postComment(request: MomentPostCommentRequest) {
        launchFlow(commentData) {
            momentRepository.postComment(request)
        }
    }

    /**
     * True while the header shows (the comment button jumps down to the comments), false once the
     * app bar is fully collapsed (the button goes back up).
     */
    private var headerExpanded = true

    /** App bar offset seen on the first layout. */
    private var currentOffset = 0

    /** Offset to go back to from the comments. */
    private var savedOffset = 0

    fun setHeaderExpanded(expanded: Boolean) {
        headerExpanded = expanded
    }

    fun shouldScrollToComments(): Boolean = headerExpanded

    /**
     * Stores the offset and clears firstLoad, marking that the first layout has been handled.
     */
    fun setFirstLoad(verticalOffset: Int) {
        currentOffset = verticalOffset
        firstLoad = false
    }

    fun getCurrentOffset(): Int = currentOffset

    fun getSavedOffset(): Int = savedOffset

    fun setSavedOffset(offset: Int) {
        savedOffset = offset
    }

    fun toggleLike(moment: MomentBean) {
        // A null id is sent as an empty string, and the requested state is the inverse of isLiked,
        // e.g. isLiked true sends false.
        likeMoment(moment.id ?: "", !moment.isLiked)
    }

    fun openUserPage(userId: String?, name: String?) {
        // The user id is sent with the source tag "MOMENT" in a UserDetailsIntent.
        logD("openUserPage() userId:$userId, name:$name")
        "/user/details/activity".navigateWithArgs("/intent" to UserDetailsIntent(userId, "MOMENT"))
    }
}
