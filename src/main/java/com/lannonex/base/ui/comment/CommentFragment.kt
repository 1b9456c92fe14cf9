/*
 * Shows a paged list of comments and replies for one target and handles like, delete and copy
 * actions on them, with the view model supplied by a subclass. readArguments reads the ids first;
 * onInitialize passes them to the view model and adapter and wires the clicks and the state views;
 * onInitializeAfter observes the view model's results and starts the first load. A long press on a
 * comment or reply opens a CopyDialog at the last touch point, and its callbacks call open hooks
 * that subclasses can override. The list helper is built lazily for each view and replaced when
 * the view is destroyed.
 */
package com.lannonex.base.ui.comment

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.support.helper.refresh.list.bindListLoadHelper
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.base.ui.comment.adapter.CommentAdapter
import com.lannonex.base.ui.comment.adapter.CommentReplyAdapter
import com.lannonex.base.ui.comment.adapter.PositionSelectable
import com.lannonex.base.ui.dialog.copy.CopyDialog
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.utils.ktx.copyToClipboard
import com.lannonex.utils.ktx.getString2
import com.lannonex.widget.MotionRecordConstraintLayout
import com.garrilix.status.Status
import app.databinding.AbstractFragmentCommentBinding
import error.report.reportError
import logging.Loggable

abstract class CommentFragment<VM : CommentViewModel> : BaseBindingFragment<AbstractFragmentCommentBinding>(), Loggable {

    var topCommentId: String? = null
    /**
     * Passed with the parent info to commentAdapter.setData; nothing in this class assigns it, so
     * it stays 0 unless set from outside.
     */
    var position: Int = 0
    /**
     * Forwarded unchanged to onCommentCopied and onCommentOperation.
     */
    var extraParams: Map<String, Any>? = null
    var commentId: String? = null
    var commentLoginAuthor: String? = null
    var commentCount: Long? = 0

    val commentAdapter = CommentAdapter()

    /**
     * Lazy because viewLifecycleOwner and binding exist only once the view is created; made anew
     * for each view, so it follows the current view's lifecycle and refresh layout.
     */
    private var listLoadHelperLazy = newListLoadHelper()

    /**
     * Reads whichever lazy is current, so the first access after a view is created builds a helper
     * bound to that view.
     */
    val listLoadHelper: ListLoadHelper<CommentBean> get() = listLoadHelperLazy.value

    private fun newListLoadHelper() = lazy {
        commentAdapter.bindListLoadHelper(
            ListLoadHelper(viewLifecycleOwner, viewModel, binding.refreshLayout),
            false
        )
    }

    abstract val viewModel: VM

    override fun readArguments() {
        super.readArguments()
        commentId = arguments?.getString("/moment/details/comment/id")
        commentLoginAuthor = arguments?.getString("/moment/details/comment/loginAuthor")
        topCommentId = arguments?.getString("/moment/details/top/comment/id")
    }

    override fun getLayoutResId() = R.layout.base_fragment_comment

    override fun onInitialize() {
        super.onInitialize()

        binding.refreshLayout.setDragRate(1.0f)

        // commentId becomes the view model's targetId, which is why the missing-id log below names
        // targetId.
        viewModel.targetId = commentId
        viewModel.parentCommentId = topCommentId

        commentAdapter.currentCommentId = topCommentId
        commentAdapter.currentUserLogin = commentLoginAuthor

        binding.commentList.setAdapter(commentAdapter)

        // If no status view parent is found, the empty-state hint keeps its default text.
        binding.refreshLayout.findStatusViewParent()?.run {
            findView<TextView>(Status.StatusEmpty, R.id.base_status_hint_content)
        }
            ?.also {
                it.text = getString2(R.string.base_empty_comment_tips)
            }

        // The adapter argument is ignored, and commentAdapter is always passed on.
        commentAdapter.setItemChildClickListener { _, view, position ->
            onCommentItemChildClick(commentAdapter, view, position)
        }

        commentAdapter.setOnItemLongClickListener { adapter, view, position ->
            onCommentLongClick(adapter, view, position)
        }

        // This is the first access of listLoadHelper, so the helper is built here, after binding
        // and viewLifecycleOwner exist.
        listLoadHelper.withStateViewInRefreshLayout(
            R.layout.base_status_loading_t80dp_fix_scroll,
            R.layout.base_status_empty_light_fix_scroll,
            R.layout.base_status_error_light_fix_scroll
        )
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        observe(viewModel.parentInfoData, {
            commentAdapter.setData(position, it)
        }, {
            reportError(it, context)
        })

        // An empty pCommentId means a top-level comment was deleted; otherwise the id names a
        // reply under the row whose id equals pCommentId.
        observe(viewModel.deleteCommentData, { result ->
            if (result.pCommentId.isNullOrEmpty()) {
                val commentId = result.commentId
                commentAdapter.data.forEachIndexed { index, commentBean ->
                    if (commentBean.id == commentId) {
                        // The loop returns right after removeAt, so it never keeps iterating over
                        // the changed list. The early return also keeps onCommentRemoved from
                        // running a second time below.
                        commentAdapter.removeAt(index)
                        if (commentAdapter.data.isEmpty()) {
                            // When the last row is removed, a refresh runs so the list can show
                            // its empty state.
                            listLoadHelper.refresh(true)
                        }
                        onCommentRemoved()
                        return@observe
                    }
                }
            } else {
                commentAdapter.data.forEachIndexed { index, commentBean ->
                    if (commentBean.id == result.pCommentId) {
                        commentBean.deleteChildComment(result.commentId)
                        // Payload 2 asks for a partial rebind of that row instead of a full one.
                        commentAdapter.notifyItemChanged(
                            index,
                            2
                        )
                    }
                }
            }
            // Also reached when no top-level row matched, so the hook fires even if nothing was
            // removed.
            onCommentRemoved()
        }, {
            reportError(it, context)
        })

        viewModel.likeCommentLiveData.observe(viewLifecycleOwner, {
            // Clears the pending mark set in onCommentItemChildClick before the new like state is
            // applied.
            commentAdapter.updateSelectedId(it.id, false)
            commentAdapter.updateLikeState(it.id, it.isLiked)
        }, {
            // On failure, the id comes from the exception's LikeResult when there is one;
            // otherwise null is passed.
            commentAdapter.updateSelectedId(((it as? DataPackException)?.data as? LikeResult)?.id, false)
            reportError(it, context)
        })

        // The first load starts only when a comment id was given; without one, the list is never
        // loaded.
        commentId?.also {
            listLoadHelper.refresh(true)
        } ?: logE("comment targetId is null")
    }

    private fun onCommentLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        var content: String? = null
        var commentId: String? = null
        var pCommentId: String? = null
        var commentLogin: String? = null

        // Reply rows also carry a parent id. Any other adapter returns false, so the long press is
        // not consumed.
        when (adapter) {
            is CommentAdapter -> {
                adapter.getItem(position).let {
                    content = it.text
                    commentId = it.id
                    commentLogin = it.commentLogin
                }
            }
            is CommentReplyAdapter -> {
                adapter.getItem(position).let {
                    content = it.text
                    commentId = it.id
                    pCommentId = it.parentCommentId
                    commentLogin = it.commentLogin
                }
            }
            else -> {
                return false
            }
        }

        // Without an id nothing can be deleted, so no dialog is shown.
        if (commentId.isNullOrEmpty()) {
            return false
        }

        (adapter as PositionSelectable).updateSelection(position)

        // The item layout records the last touch point, used to place the dialog
        val dx = (view as MotionRecordConstraintLayout).lastDownRawX?.toInt() ?: 0
        val dy = view.lastDownRawY?.toInt() ?: 0

        // Missing text and parent id become empty strings, and commentId!! holds because of the
        // check above.
        showCommentOperationDialog(
            adapter,
            UserHelper.isCurrentUser(commentLogin),
            position,
            content ?: "",
            commentId!!,
            pCommentId ?: "",
            dx,
            dy,
        )

        return true
    }

    open fun onCommentItemChildClick(adapter: CommentAdapter, view: View, position: Int) {
        // A position outside the data yields null, and the click is ignored.
        val commentBean = adapter.getItemOrNull(position) ?: return

        when (view.id) {
            R.id.ivAvatar -> {
                openUserDetails(commentBean)
            }

            R.id.layout_like -> {
                commentBean.id?.let {
                    // A comment already in the selected set has a like request in flight, so
                    // repeated taps send no duplicate request. The request asks for the opposite
                    // of the current liked state.
                    if (!adapter.containsSelectedId(it)) {
                        adapter.updateSelectedId(it, true)
                        viewModel.onCommentLiked(it, !commentBean.liked)
                    }

                }
            }
        }
    }

    open fun openUserDetails(data: CommentBean) {
        // The login may be null when the comment has no user info; it is passed on as is.
        navigateWithArgs(
            "/user/details/activity",
            "/intent" to UserDetailsIntent(data.commentUserSimpleInfo?.login)
        )
    }

    override fun onDestroyView() {
        // Replaced before super so the next view builds a fresh helper instead of reusing one tied
        // to the destroyed view's binding and lifecycle.
        listLoadHelperLazy = newListLoadHelper()
        super.onDestroyView()
    }

    open fun onCommentRemoved() {
    }

    open fun onCommentCopied(position: Int?, params: Map<String, Any>?) {
    }

    open fun onCommentOperation(position: Int?, params: Map<String, Any>?) {
    }

    /**
     * Elvis binds tighter than >, so this reads (commentCount ?: 0L) > 0: null counts as 0, and
     * only a positive count gives true.
     */
    fun hasCommentCount() = commentCount ?: 0L > 0

    fun showCommentOperationDialog(
        adapter: PositionSelectable,
        isMe: Boolean,
        position: Int? = null,
        content: String,
        commentId: String,
        pCommentId: String,
        x: Int,
        y: Int,
    ) {
        // The copy callback copies the text, and the delete callback passes both ids to
        // viewModel.onCommentReply; each then calls its hook with the position and extraParams.
        val copyDialog = CopyDialog(requireContext(),
            isMe,
            copyCallback = {
                content.copyToClipboard()
                onCommentCopied(position, extraParams)
            },
            deleteCallback = {
                viewModel.onCommentReply(commentId, pCommentId)
                onCommentOperation(position, extraParams)
            },
        )

        // x and y are the raw screen coordinates of the last touch, or 0 when none was recorded.
        copyDialog.showAtPosition(binding.root, x, y)
    }
}
