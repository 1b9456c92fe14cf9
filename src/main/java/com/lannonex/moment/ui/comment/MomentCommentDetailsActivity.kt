/*
 * Shows a comment's detail list with liking turned on and reports user actions to analytics. The
 * tracking map is read from the launching intent during initialization; every tracking call is
 * skipped when that map is absent. Posting or deleting a comment broadcasts a MomentDetailsEvent
 * carrying the inherited position. A remark-update event defers a list refresh until the next
 * resume.
 */
package com.lannonex.moment.ui.comment

import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.comment.CommentDeletedResult
import com.lannonex.base.support.event.user.UserRemarkUpdateEvent
import com.lannonex.base.ui.comment.adapter.CommentDetailsAdapter
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.data.event.MomentDetailsEvent
import dagger.hilt.android.AndroidEntryPoint
import statistics.CommentStatsTracker
import app.tracking.EventTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@Route(path = "/moment/details/comment/details")
class MomentCommentDetailsActivity : Hilt_MomentCommentDetailsActivity<MomentCommentDetailsModel>() {
    override val viewModel: MomentCommentDetailsModel by superViewModels()

    private var statisticalParams: MutableMap<String, Any?>? = null

    override fun onInitialize() {
        super.onInitialize()

        (adapter as? CommentDetailsAdapter)?.setLikeEnabled(true)

        // The unchecked cast yields null when the extra is missing or not a map, which disables
        // all tracking below.
        this.statisticalParams = intent.getSerializableExtra("/moment/details/comment/statical/params") as? MutableMap<String, Any?>
    }

    override fun onCommentPosted(comment: CommentBean) {
        // The posted comment's own id is sent, while the deletion event sends the parent comment
        // id.
        EventBus.getDefault().post(MomentDetailsEvent("moment_details_comment_update_list_item", commentId = comment.id, position = position))
    }

    override fun onParentCommentLikeClicked(commentId: String?, isLike: Boolean) {
        statisticalParams?.let {
            CommentStatsTracker.trackCommentLike(
                it,
                commentId,
                liked = if (isLike) 2 else 1,
                type = 0
            )
        }
    }

    override fun onCommentDeleted(deletedResult: CommentDeletedResult) {
        EventBus.getDefault().post(MomentDetailsEvent("moment_details_comment_update_list_item", commentId = deletedResult.pCommentId, position = position))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkChanged(event: UserRemarkUpdateEvent) {
        // The refresh waits for ON_RESUME, so a remark change made elsewhere reloads the list once
        // this screen is shown again.
        lifecycleTask.addTask(Lifecycle.Event.ON_RESUME, "REFRESH") {
            listLoadHelper.refresh()
        }
    }

    override fun isLikeEnabled(): Boolean {
        return true
    }

    override fun onContentCopy(position: Int?, params: HashMap<String, Any>?) {
        super.onContentCopy(position, params)

        statisticalParams?.let {
            // These keys are written into the shared map, so a copy at position 3 leaves action 2
            // and position 3 in it for later like tracking.
            it["action"] = 2
            it["position"] = position ?: 0

            EventTracker.trackMomentTextSaveDelete(it)
        }
    }

    override fun onContentDelete(position: Int?, params: HashMap<String, Any>?) {
        super.onContentDelete(position, params)

        statisticalParams?.let {
            it["action"] = 3
            // A null position is recorded as 0.
            it["position"] = position ?: 0

            EventTracker.trackMomentTextSaveDelete(it)
        }
    }

    /**
     * The code comes from item.liked as passed in: 2 when true, 1 when false.
     */
    override fun onItemLikeClicked(item: CommentBean, index: Int) {
        statisticalParams?.let {
            CommentStatsTracker.trackCommentLike(
                it,
                item.id,
                if (item.liked) 2 else 1,
                0
            )
        }
    }
}
