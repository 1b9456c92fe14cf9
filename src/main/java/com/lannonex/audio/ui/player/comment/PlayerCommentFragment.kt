/*
 * Shows the comment list for the audio player, with two header views placed above the list: a user
 * info header (avatar, nickname, fans count, follow button, live badge) and a header with the
 * total comment count. When the host activity implements OnCommentClickListener, it receives reply
 * hints, post and load notifications, and the analytics map. Tapping a comment or reply stores it
 * in currentComment with its reply target fields set. sendComment posts using those fields, and
 * the post observer then either refreshes the whole list or passes the new id to the view model.
 * bindUserInfo fills headers created in onInitialize. EventBus comment and follow events keep the
 * list and header in step.
 */
package com.lannonex.audio.ui.player.comment

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.databinding.AbstractFragmentCommentBinding
import app.tracking.EventTracker
import com.airbnb.lottie.LottieAnimationView
import com.lannonex.audio.R
import com.lannonex.audio.support.widget.FollowButton
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.data.model.live.room.RoomStateBean
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.comment.CommentEvent
import com.lannonex.base.support.event.user.UserFollowEvent
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.base.ui.comment.adapter.CommentAdapter
import com.lannonex.core.model.LoadStatus
import com.lannonex.core.vm.viewmodel.createSuperViewModelLazy
import com.lannonex.utils.ktx.getString3
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.AnalyticsTracker

@AndroidEntryPoint
class PlayerCommentFragment : Hilt_PlayerCommentFragment<PlayerCommentViewModel>() {

    /**
     * Set in readArguments only when the host activity implements the interface. Otherwise it
     * stays null and every host callback is skipped. Cleared in onDestroy.
     */
    private var commentClickListener: OnCommentClickListener? = null
    /**
     * Both headers are inflated in onInitialize. The text, button and badge fields below are
     * looked up from them.
     */
    private var userInfoHeaderView: View? = null
    private var totalInfoHeaderView: View? = null
    private var totalCountText: TextView? = null
    private var lottieView: LottieAnimationView? = null
    private var liveStateView: View? = null
    private var followButton: FollowButton? = null
    private var arrowView: View? = null
    private var fansCountText: TextView? = null
    /**
     * Prefix of the total line: with label L and a total of 12, the header reads "L · 12".
     */
    private var title: String? = null

    /**
     * Scoped to this fragment's own viewModelStore, so the view model is not shared with the
     * activity.
     */
    private val viewModelDelegate = createSuperViewModelLazy(
        PlayerCommentViewModel::class,
        { viewModelStore },
        null
    )

    override val viewModel: PlayerCommentViewModel
        get() = viewModelDelegate.value

    /**
     * userBean and roomState are written by bindUserInfo and read by the nested click listeners
     * through the fragment reference.
     */
    private var userBean: UserBean? = null
    private var roomState: RoomStateBean? = null
    /**
     * This is the adapter's own CommentBean, not a copy, so setting reply fields on it changes the
     * list item too.
     */
    private var currentComment: CommentBean? = null

    override fun readArguments() {
        super.readArguments()
        // Runs on every load status change without checking the status. Each run re-reads the
        // total, shows the total header and list, and notifies the host.
        listLoadHelper.addDataInterceptor(object : ListLoadHelper.DataInterceptor<CommentBean> {
            override fun onStatusChanged(loadStatus: LoadStatus) {
                commentCount = listLoadHelper.total
                totalInfoHeaderView?.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.VISIBLE
                totalCountText?.text = "${title} · ${commentCount}"
                commentClickListener?.onListLoaded()
            }
        })

        if (activity is OnCommentClickListener) {
            commentClickListener = activity as OnCommentClickListener
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        title = getString(BaseR.string.base_comment)
        // Inflated with attachToRoot false, so the list only supplies layout params; the views are
        // added to binding.container below.
        userInfoHeaderView = LayoutInflater.from(binding.commentList.context)
            .inflate(R.layout.audio_list_header_comment_nj_info, binding.commentList, false)
        totalInfoHeaderView = LayoutInflater.from(binding.commentList.context)
            .inflate(R.layout.audio_list_header_comment_total_info, binding.commentList, false)
        totalCountText = totalInfoHeaderView?.findViewById(R.id.tv_total_count)
        fansCountText = userInfoHeaderView?.findViewById(R.id.tv_fans_count)
        lottieView = userInfoHeaderView?.findViewById(R.id.lottieView)
        liveStateView = userInfoHeaderView?.findViewById(R.id.cl_live_state)
        followButton = userInfoHeaderView?.findViewById(R.id.btn_follow)
        arrowView = userInfoHeaderView?.findViewById(R.id.iv_right_arrow)
        // Each listener accepts a tap only if more than 800 ms have passed since its last accepted
        // tap, measured with elapsedRealtime.
        followButton?.setOnClickListener(
            FollowClickListener(
                800,
                followButton!!,
                this
            )
        )
        userInfoHeaderView?.setOnClickListener(
            UserInfoClickListener(
                800,
                userInfoHeaderView!!,
                this
            )
        )
        // Both headers are inserted at index 0. The user info header goes in second, so it ends up
        // first, above the total header.
        with(binding.container) {
            addView(
                totalInfoHeaderView,
                0
            )
            addView(
                userInfoHeaderView,
                0
            )
        }
        // Stays hidden until bindUserInfo (user header) or the first load status (total header).
        userInfoHeaderView?.visibility = View.GONE
        totalInfoHeaderView?.visibility = View.GONE
        commentAdapter.showTopDivider = false
        // position is the index in the child (reply) list, childPosition the index of the parent comment
        commentAdapter.onChildClickListener = { childAdapter, _, position, childPosition ->
            val topComment = childAdapter.data.getOrNull(position) as? CommentBean
            val data = commentAdapter.data.getOrNull(childPosition)
            topComment?.let {
                if (!UserHelper.isCurrentUser(it.commentUserSimpleInfo?.userId)) {
                    currentComment = it.apply {
                        replyCommentId = id
                        replyLogin = commentLogin
                        parentCommentId = data?.id
                    }
                    this@PlayerCommentFragment.position = childPosition
                    commentClickListener?.onReplyHint(buildReplyHint(it.commentUserSimpleInfo?.nickname))
                }
            }
        }
        // A tap on a top-level comment makes it the parent and clears the reply fields, so the
        // post answers the thread itself. Taps on own comments are ignored.
        commentAdapter.setItemClickListener { _, _, position ->
            val topComment = commentAdapter.data.getOrNull(position)
            topComment?.let {
                if (!UserHelper.isCurrentUser(it.commentUserSimpleInfo?.userId)) {
                    currentComment = it.apply {
                        parentCommentId = id
                        replyLogin = null
                        replyCommentId = null
                    }
                    this@PlayerCommentFragment.position = position
                    commentClickListener?.onReplyHint(buildReplyHint(it.commentUserSimpleInfo?.nickname))
                }
            }
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On a successful follow the button is marked followed, the arrow is shown, and the user
        // is re-fetched so the fans count updates.
        viewModel.followState.observe(viewLifecycleOwner, {
            followButton?.applyFollowed(true, true)
            arrowView?.setVisibility(View.VISIBLE)
            showToast(BaseR.string.base_follow_user_success)
            userBean?.userId?.let {
                viewModel.refreshUserInfo(it)
            }
        }, {
            showToast(BaseR.string.base_operation_failure)
        })
        viewModel.userInfoState.observe(viewLifecycleOwner, {
            // Applied only if the response is for the user currently bound, so a late reply for a
            // previously bound user is dropped.
            if (userBean?.userId == it.uUserInfo?.userId) {
                val fansNum = it.uUserInfo?.uFansCount
                userBean?.fansNum = fansNum
                fansCountText?.text = "${fansNum} ${getString(BaseR.string.base_fans)}"
            }
        }, {})
        viewModel.postCommentLiveData.observe(viewLifecycleOwner, {
            // The whole list is refreshed only when all three reply fields are empty. After any
            // tap, parentCommentId is set, so the post takes the else branch.
            if (currentComment?.parentCommentId.isNullOrEmpty() &&
                currentComment?.replyCommentId.isNullOrEmpty() &&
                currentComment?.replyLogin.isNullOrEmpty()
            )
                listLoadHelper.refresh()
            else {
                // Hands the new comment's id (or "" when absent) to the view model instead of
                // reloading.
                viewModel.onCommentDelete(it.id ?: "")
            }
            commentClickListener?.onCommentPosted()
            showToast(getString3(BaseR.string.base_comment_posted_successfully))
        }, {
            reportError(it)
        })
    }

    private fun buildReplyHint(nickName: String?): String {
        // A null nickname is passed straight to String.format.
        return String.format(getString3(BaseR.string.base_details_reply_to), nickName)
    }

    override fun onCommentItemChildClick(adapter: CommentAdapter, view: View, position: Int) {
        super.onCommentItemChildClick(adapter, view, position)
        // Taps whose position is outside the adapter data are ignored.
        val data = adapter.data.getOrNull(position) ?: return
        when (view.id) {
            // Opens the reply details screen with the inherited comment ids, the tapped item and
            // its position, plus the host's analytics map.
            BaseR.id.tvAllReply -> {
                "/audio/player/comment/details/activity".navigateWithArgs("/moment/details/comment/id" to commentId,
                    "/moment/details/comment/topId" to topCommentId,
                    "/moment/details/comment/data" to data,
                    "/moment/details/comment/position" to position,
                    "/moment/details/comment/loginAuthor" to commentLoginAuthor,
                    "/moment/details/comment/statical/params" to commentClickListener?.getStatisticalParams()
                )
            }
        }
    }

    /**
     * Switches both the fragment and the view model to the new target id. It hides the list and
     * total header until the interceptor sees the next load status.
     */
    fun showCommentsResult(success: Boolean, id: String?) {
        totalInfoHeaderView?.visibility = View.GONE
        commentId = id
        viewModel.targetId = id
        binding.refreshLayout.visibility = View.GONE
        listLoadHelper.refresh(true)
    }

    fun reloadList() {
        // Cancels any running load before starting a fresh one.
        listLoadHelper.cancelLoad()
        listLoadHelper.refresh()
    }

    /**
     * Expects onInitialize to have run; without the header view the avatar, nickname and fans text
     * are not filled.
     */
    fun bindUserInfo(userBean: UserBean, minimize: Boolean, roomState: RoomStateBean?) {
        this.userBean = userBean
        this.roomState = roomState
        userInfoHeaderView?.let { view ->
            val avatarView = view.findViewById<AvatarView>(R.id.avatar)
            avatarView.loadAvatarUrl(userBean.headImgFileUrl)
            avatarView.setOnClickListener(AvatarClickListener(800, avatarView, this))

            view.findViewById<TextView>(R.id.tv_nickname).text = userBean.nickname
            fansCountText?.text = "${userBean.fansNum} ${getString(BaseR.string.base_fans)}"
            view.visibility = View.VISIBLE
        }
        // 是否显示关注按钮
        val showFollowButton =
            !(UserHelper.isCurrentUser(userBean.userId) || minimize)
        followButton?.applyFollowed(!showFollowButton)
        arrowView?.setVisibility(if (!showFollowButton) View.VISIBLE else View.GONE)
        // The live badge appears only when roomState is non-null and inMic is true.
        liveStateView?.setVisibility(if (roomState?.inMic == true) View.VISIBLE else View.GONE)
        // Lets the adapter tell which comments belong to the bound user.
        commentAdapter.currentUserLogin = userBean.userId
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: CommentEvent) {
        // Only audio events with post_success or delete_success and a non-null itemPosition act.
        // They store the position and pass the comment id to the view model.
        if (event.type == "type_audio") {

            if (event.action == "post_success" || event.action == "delete_success") {
                event.itemPosition?.let {
                    position = it
                    viewModel.onCommentDelete(event.commentId ?: "")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: UserFollowEvent) {
        // Ignores follow changes for other users. It updates the button and re-fetches the user to
        // refresh the fans count.
        if (event.targetId == userBean?.userId) {
            followButton?.applyFollowed(event.isFollow, true)
            viewModel.refreshUserInfo(userBean?.userId ?: "")
        }
    }

    /** 发布评论 */
    fun sendComment(content: String, clearReplyTarget: Boolean) {
        // Clearing the target also clears the reply fields, so the next post takes the full-refresh branch
        // in the post observer.
        if (clearReplyTarget) {
            clearReplyTarget()
        }
        // Missing values are sent as empty strings. commentId is the target set by
        // showCommentsResult.
        viewModel.postComment(
            content,
            commentId ?: "",
            currentComment?.parentCommentId ?: "",
            currentComment?.replyCommentId ?: "",
            currentComment?.replyLogin ?: ""
        )
    }

    override fun onCommentOperation(position: Int?, params: Map<String, Any>?) {
        // Writes action 3 into the map returned by the host, then sends it. Nothing is tracked
        // without a host.
        commentClickListener?.getStatisticalParams()?.let {
            it["action"] = 3
            AnalyticsTracker.track(it)
        }
    }

    override fun onCommentCopied(position: Int?, params: Map<String, Any>?) {
        // Same as onCommentOperation but with action 2.
        commentClickListener?.getStatisticalParams()?.let {
            it["action"] = 2
            AnalyticsTracker.track(it)
        }
    }

    override fun openUserDetails(data: CommentBean) {
        "/user/details/activity".navigateWithArgs("/intent" to UserDetailsIntent(
                data.commentUserSimpleInfo?.login,
                "AUDIO"
            )
        )
    }

    private fun clearReplyTarget() {
        // currentComment itself stays set; only its reply fields are nulled, and this also changes
        // the matching adapter item.
        currentComment?.apply {
            parentCommentId = null
            replyCommentId = null
            replyLogin = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        userBean = null
        roomState = null
        commentClickListener = null
    }

    override fun onDestroyView() {
        // Stops the header animation before the view hierarchy is torn down.
        lottieView?.cancelAnimation()
        super.onDestroyView()
    }

    /**
     * Opens the details screen for the bound user with source "AUDIO" and code 11. The user id is
     * null if bindUserInfo has not run.
     */
    private class UserInfoClickListener(
        private val interval: Long,
        private val targetView: View,
        private val fragment: PlayerCommentFragment,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = now
                "/user/details/activity".navigateWithArgs("/intent" to UserDetailsIntent(
                        fragment.userBean?.userId,
                        "AUDIO",
                        11
                    )
                )
            }
        }
    }

    /**
     * Records a follow event and asks the view model to follow the bound user. Nothing happens
     * while no user is bound.
     */
    private class FollowClickListener(
        private val interval: Long,
        private val targetView: View,
        private val fragment: PlayerCommentFragment,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = now
                val follow = (targetView as FollowButton)
                fragment.userBean?.let {
                    EventTracker.trackFollow(
                        it.userId,
                        11,
                        1
                    )
                    fragment.viewModel.follow(it.userId, it.nickname)
                }
            }
        }
    }

    /**
     * If the bound room reports inMic, joins that room (id "" when missing). Otherwise it
     * re-dispatches as a header click, which applies its own 800 ms check.
     */
    private class AvatarClickListener(
        private val interval: Long,
        private val targetView: View,
        private val fragment: PlayerCommentFragment,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = now
                val avatarView = targetView as AvatarView?
                if (fragment.roomState?.inMic == true) {
                    NavigationHelper.joinTargetRoom(
                        roomId = fragment.roomState?.id ?: "",
                        params = RoomStatisticalParams(11)
                    )
                } else {
                    fragment.userInfoHeaderView?.performClick()
                }
            }
        }
    }

    /**
     * The host activity implements this to show reply hints, react to posts and list loads, and
     * supply the analytics map used by the tracking calls.
     */
    interface OnCommentClickListener {

        fun onReplyHint(hint: String?)

        fun onCommentPosted()

        fun getStatisticalParams(): HashMap<String, Any>

        fun onListLoaded()
    }
}
