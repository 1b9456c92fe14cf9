/*
 * Shows a moment's comment list and tracks taps on it. readArguments takes the list type and a
 * shared statistics map from the fragment arguments. It also adds a list interceptor that reports
 * the comment count. The fragment talks to the details screen through EventBus MomentDetailsEvent
 * in both directions. Incoming events trigger sorting, refreshes and deletions. Outgoing events
 * carry reply targets, keyboard-close requests and count changes. The statistics map is changed in
 * place by the copy and delete handlers, and it is passed on when opening comment details.
 */
package com.lannonex.moment.ui.details.comment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.R.id as ViewId
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.support.event.comment.CommentEvent
import com.lannonex.base.support.event.user.UserRemarkUpdateEvent
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.ui.comment.adapter.CommentAdapter
import com.lannonex.core.model.LoadStatus
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R.id as IdRes
import com.lannonex.moment.data.event.MomentDetailsEvent
import com.lannonex.moment.ui.details.MomentDetailsCallback
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import statistics.CommentStatsTracker
import app.tracking.EventTracker

@AndroidEntryPoint
@Route(path = "/moment/activity/details/comment")
class MomentDetailsCommentFragment : Hilt_MomentDetailsCommentFragment<MomentDetailsCommentModel>(),
    MomentDetailsCallback {

    override val viewModel: MomentDetailsCommentModel by superViewModels()

    /**
     * Null means no statistics: the copy, delete and like tracking calls are skipped, and null is
     * passed to the comment details screen.
     */
    var statisticalParams: MutableMap<String, Any?>? = null

    override fun readArguments() {
        super.readArguments()
        viewModel.loadType = arguments?.getInt("/moment/activity/details/comment/list_type") ?: 0
        // The cast targets a nullable map type, so a missing value leaves it null.
        // onCommentOperation and onCommentCopied write "action" and "position" into this same
        // map, so it keeps the values from the last write.
        statisticalParams = arguments?.getSerializable("/moment/details/comment/statical/params") as MutableMap<String, Any?>?
        // 记录回复列表刷新
        listLoadHelper.addDataInterceptor(object : ListLoadHelper.DataInterceptor<CommentBean> {
            // commentCount is copied from listLoadHelper.total on every status change, but the
            // count event goes out only on RefreshFinish, so other statuses update the field
            // without notifying listeners.
            override fun onStatusChanged(loadStatus: LoadStatus) {
                this@MomentDetailsCommentFragment.commentCount = listLoadHelper.total
                if (loadStatus == LoadStatus.RefreshFinish) {
                    EventBus.getDefault().post(
                        MomentDetailsEvent("moment_details_comment_list_count", count = commentCount)
                    )
                }
            }
        })
    }

    override fun refreshDetail() {
        super.refreshDetail()
    }

    /**
     * The tab position is used directly as the view model's loadType before a forced refresh.
     */
    override fun selectTab(position: Int) {
        super.selectTab(position)
        refreshListAt(position)
    }

    fun refreshListAt(position: Int) {
        viewModel.loadType = position
        listLoadHelper.refresh(true)
    }

    /**
     * Any eventType other than the positive-sort string counts as reverse order and sets page to
     * 0; the positive sort sets page to 1.
     */
    fun applySort(eventType: String) {
        if ("moment_details_positive_sort" == eventType) {
            viewModel.page = 1
        } else {
            viewModel.page = 0
        }
        listLoadHelper.refresh(true)
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: CommentEvent) {
        // Only successful likes on moment-type comments update the adapter; a null commentId is
        // passed as an empty string.
        if (("like_success" == event.action) &&
            "type_moment" == event.type
        ) {
            commentAdapter.updateLikeState(event.commentId.orEmpty(), event.isLike)
        }
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(event: MomentDetailsEvent) {
        when (event.eventType) {
            "moment_details_positive_sort" -> {
                applySort("moment_details_positive_sort")
            }
            "moment_details_reverse_order_sort" -> {
                applySort("moment_details_reverse_order_sort")
            }
            "moment_details_comment_update_list" -> {
                listLoadHelper.refresh()
            }
            "moment_details_comment_update_list_item" -> {
                // An event without a position is ignored; otherwise the inherited position field
                // is set before the view model deletes the comment.
                event.position?.let {
                    position = it
                    viewModel.onCommentDelete(event.commentId.orEmpty())
                }
            }
            else -> {

            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        commentAdapter.showLike = true
        // For child clicks the event's position is the child index, while the bean is the parent
        // comment at the adapter position; the cast assumes adapter.data holds CommentBean items.
        commentAdapter.onChildClickListener = { adapter, _, position, child ->
            EventBus.getDefault().post(
                MomentDetailsEvent(
                    "moment_details_comment_reply_child",
                    position = child,
                    momentCommentListBean = adapter.data[position] as CommentBean
                )
            )
        }
        commentAdapter.setItemClickListener { adapter, _, position ->
            EventBus.getDefault().post(
                MomentDetailsEvent(
                    "moment_details_comment_reply_parent",
                    position = position,
                    momentCommentListBean = adapter.getItems()[position]
                )
            )
        }
        // Only the start of a user drag posts the close-keyboard event; settling and idle states
        // are ignored.
        binding.commentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    EventBus.getDefault().post(MomentDetailsEvent("moment_details_close_keyboard"))
                }
            }
        })
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkChanged(event: UserRemarkUpdateEvent) {
        // The reload is not run at once; it is queued under the key "REFRESH" to run on the
        // ON_RESUME lifecycle event.
        lifecycleTask.addTask(Lifecycle.Event.ON_RESUME, "REFRESH") {
            listLoadHelper.reload()
        }
    }

    override fun openUserDetails(data: CommentBean) {
        navigateWithArgs(
            "/user/details/activity",
            "/intent" to UserDetailsIntent(data.commentUserSimpleInfo?.login, "MOMENT")
        )
    }

    /**
     * params is not used; the shared map gets action code 3 and the position, or an empty string
     * when the position is null, before tracking.
     */
    override fun onCommentOperation(position: Int?, params: Map<String, Any>?) {
        statisticalParams?.let {
            it.put("action", VALUE_ACTION_DELETE)
            it.put("position", position ?: "")
            EventTracker.trackMomentTextSaveDelete(it)
        }
    }

    /**
     * Same as onCommentOperation but with action code 2; both write into the one shared map.
     */
    override fun onCommentCopied(position: Int?, params: Map<String, Any>?) {
        statisticalParams?.let {
            it.put("action", VALUE_ACTION_COPY)
            it.put("position", position ?: "")
            EventTracker.trackMomentTextSaveDelete(it)
        }
    }

    override fun onCommentRemoved() {
        // A commentCount of 10 posts 9. A null commentCount posts a null count. The field is not
        // decremented here, so it keeps its value until the interceptor next sets it.
        val count = commentCount?.let { it.toLong() - 1 }
        EventBus.getDefault().post(
            MomentDetailsEvent("moment_details_comment_list_count", count = count)
        )
    }

    override fun onCommentItemChildClick(adapter: CommentAdapter, view: View, position: Int) {
        super.onCommentItemChildClick(adapter, view, position)
        // super runs first; an out-of-range position then ends the method without navigating or
        // tracking.
        val itemChild = adapter.data.getOrNull(position) ?: return
        when (view.id) {
            ViewId.tvAllReply -> {
                // The comment IDs and the login-author value come from inherited fields. The
                // statistics map is passed on as it is, including null.
                navigateWithArgs(
                    "/moment/details/comment/details",
                    "/moment/details/comment/id" to commentId,
                    "/moment/details/comment/topId" to topCommentId,
                    "/moment/details/comment/data" to itemChild,
                    "/moment/details/comment/position" to position,
                    "/moment/details/comment/loginAuthor" to commentLoginAuthor,
                    "/moment/details/comment/statical/params" to statisticalParams
                )
            }
            IdRes.layout_like -> {
                // The like code is based on the liked state at tap time: a comment not yet liked
                // gives 1, a liked one gives 2.
                statisticalParams?.let {
                    // 1: 点赞, 2: 取消点赞
                    CommentStatsTracker.trackCommentLike(
                        it,
                        itemChild.id,
                        if (!itemChild.liked) 1 else 2,
                        position
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Action codes written under "action" into statisticalParams: 2 for copy, 3 for delete.
         */
        internal const val VALUE_ACTION_COPY = 2

        internal const val VALUE_ACTION_DELETE = 3
    }
}
