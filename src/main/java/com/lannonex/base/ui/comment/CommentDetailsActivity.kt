/*
 * Shows one parent comment in a header with its replies in a paged list below, and lets the user
 * reply, like, copy and delete. onInitializeBefore fills the public fields from the intent, and
 * onInitialize relies on them to point the view model at the parent comment, build the header,
 * sort tabs and list loader, and attach listeners. onInitializeAfter observes the view model's
 * post, delete and like results and applies each to the adapter or header. Item clicks store a
 * reply target that the send button reads, and a long press stores actionPosition for the copy and
 * delete hooks. Subclasses provide viewModel and may override isLikeEnabled and the empty hook
 * methods.
 */
package com.lannonex.base.ui.comment

import android.animation.Animator
import com.lannonex.utils.ktx.getColor
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.CommentDetailsBinding
import com.airbnb.lottie.LottieAnimationView
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.comment.CommentDeletedResult
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.comment.CommentEvent
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.support.helper.refresh.list.bindListLoadHelper
import com.lannonex.base.ui.comment.adapter.CommentDetailsAdapter
import com.lannonex.base.ui.comment.adapter.PositionSelectable
import com.lannonex.base.ui.comment.widget.CommentInputDialog
import com.lannonex.base.ui.dialog.copy.CopyDialog
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.core.model.LoadStatus
import com.lannonex.utils.AppUtils
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.copyToClipboard
import com.lannonex.utils.ktx.getString3
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.MotionRecordConstraintLayout
import error.report.reportError
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * Abstract because subclasses must supply the concrete view model; the open hooks below are no-ops
 * unless overridden.
 */
abstract class CommentDetailsActivity<VM : CommentDetailViewModel> : BaseBindingActivity<CommentDetailsBinding>() {

    /**
     * Read inside the lazy listLoadHelper, so it must be ready before that helper is first touched
     * in onInitialize.
     */
    abstract val viewModel: VM

    /**
     * All five fields are filled from intent extras in onInitializeBefore; comment is the parent
     * shown in the header and its id becomes viewModel.targetId.
     */
    var commentId: String? = null
    var comment: CommentBean? = null
    /**
     * Given to the adapter when it is lazily built, and compared with the header user's login to
     * show the author badge.
     */
    var loginAuthor: String? = null
    /**
     * Passed to the view model as replyLogin before the first load.
     */
    var topId: String? = null
    var position: Int? = 0

    // action pop position
    private var actionPosition: Int? = null

    // 是否是回复顶级评论, 如果是，则为空
    private var replyTargetId: String = ""
    /**
     * Set together with replyTargetId by an item click and cleared when the inline input opens the
     * dialog with resetHint true; both empty means the reply goes to the parent comment.
     */
    private var replyTargetLogin: String = ""

    /**
     * Lazy so it is built only after loginAuthor has been read from the intent.
     */
    val adapter: CommentDetailsAdapter by lazy { CommentDetailsAdapter(loginAuthor) }

    /**
     * Binds the adapter to a loader that pages data from viewModel into binding.refresh, with its
     * state view shown inside the refresh layout.
     */
    val listLoadHelper: ListLoadHelper<CommentBean> by lazy {
        adapter.bindListLoadHelper(
            ListLoadHelper(
                this,
                viewModel,
                binding.refresh
            )
        ).also {
            it.withStateViewInRefreshLayout()
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // After a successful post the list reloads, subclasses get the new comment, and the inline
        // input is cleared, which lets a later dialog dismiss restore the default hint.
        observeResult(
            viewModel.postCommentLiveData,
            {
                listLoadHelper.reload()
                onCommentPosted(it)
                showToast(
                    getString3(R.string.base_comment_posted_successfully)
                )
                binding.commentInput.setText(null)
            },
            {
                reportError(it)
            }
        )

        observeResult(
            viewModel.deleteCommentData,
            {
                onCommentDeleted(it)

                // Scans for the first reply whose id matches the deleted one and removes only that
                // row.
                for (i in 0 until adapter.data.size) {
                    val itemData = adapter.data[i]
                    if (itemData.id == it.commentId) {
                        adapter.removeAt(i)

                        // 如果删除了最后一条评论，则刷新列表
                        if (adapter.data.isEmpty()) {
                            listLoadHelper.refresh(true)
                        }
                        break
                    }
                }

            },
            {
                reportError(it)
            }
        )

        // A finished like clears the pending selection that blocked repeat taps on this id, then
        // applies the new liked flag.
        viewModel.likeCommentLiveData
            .observe(
                this,
                {
                    adapter.updateSelection(it.id, false)
                    adapter.updateLikedById(it.id, it.isLiked)
                },
                {
                    // On failure the id comes from a LikeResult carried in a DataPackException, so
                    // the pending selection can still be cleared; any other error gives a null id.
                    val like = ((it as? DataPackException)?.data as? LikeResult)
                    adapter.updateSelection(like?.id, false)
                    reportError(it)
                }
            )

        viewModel.likeParentCommentLiveData.observe(
            this,
            {
                comment?.let { comment ->
                    comment.liked = it.isLiked
                    // The count changes locally by one instead of reloading, e.g. like 3 with
                    // isLiked true gives 4, and unliking gives 2.
                    comment.like = if (it.isLiked) comment.like + 1 else comment.like - 1
                    updateLikeState(
                        binding.header,
                        comment,
                        true
                    )

                    // Broadcast so other screens observing CommentEvent can sync the parent
                    // comment's like state.
                    EventBus.getDefault().post(
                        CommentEvent("type_moment", "like_success", comment.id, isLike = it.isLiked)
                    )
                }
            },
            {
                reportError(it)
            }
        )
    }

    /**
     * 1. 删除评论： 昵称为登录用户的评论，
     * 2. 复制评论： 用户可复制自己和他人的回复
     */
    protected fun showCommentOperationPopup(
        adapter: PositionSelectable,
        content: String? = null,
        item: CommentBean? = null,
        x: Int,
        y: Int
    ) {
        // Delete is offered only when the current user wrote the item; a null item sends an empty
        // id.
        val dialog = CopyDialog(
            context = this,
            isShowDelete = UserHelper.isCurrentUser(item?.commentLogin),
            copyCallback = {
                content?.copyToClipboard()
                onContentCopy(actionPosition)
            },
            deleteCallback = {
                viewModel.onDeleteComment(item?.id ?: "", item?.parentCommentId)
                onContentDelete(actionPosition)
            }
        )
        // Clears the row highlight set by the long press, whichever action closes the popup.
        dialog.setOnDismissListener { adapter.updateSelection(null) }

        dialog.showAtPosition(binding.root, x, y)
    }

    protected open fun isLikeEnabled() = false

    private var inputDialog: CommentInputDialog? = null

    /**
     * resetHint true clears the reply target so the next send replies to the parent comment; the
     * dialog opens with the inline input's current hint and text.
     */
    protected fun showCommentInputDialog(resetHint: Boolean) {
        if (resetHint) {
            replyTargetId = ""
            replyTargetLogin = ""
        }
        inputDialog = CommentInputDialog.newInstance(
            binding.commentInput.hint?.toString(),
            binding.commentInput.text?.toString(),
            500
        )
        inputDialog?.apply {
            // The dialog mirrors typed text into the inline input and sends by clicking sendText,
            // so all posting goes through one click handler.
            onInputListener = (
                object : CommentInputDialog.OnInputListener {
                    override fun onSend(text: String) {
                        this@CommentDetailsActivity.binding.sendText.performClick()
                    }

                    override fun onTextChanged(text: String?) {
                        this@CommentDetailsActivity.binding.commentInput.setText(text)
                    }

                    // If nothing was typed, the hint goes back to replying to the parent author;
                    // the stored reply target is left unchanged.
                    override fun onDismiss() {
                        super.onDismiss()
                        if (this@CommentDetailsActivity.binding.commentInput.text.isNullOrEmpty()) {
                            this@CommentDetailsActivity.binding.commentInput.hint = String.format(
                                getString3(R.string.base_details_reply_to),
                                comment?.commentUserSimpleInfo?.nickname
                            )
                        }
                    }
                }
            )
            show(supportFragmentManager, CommentInputDialog::class.java.simpleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the dialog's listener, which refers back to this activity's binding.
        inputDialog?.onInputListener = null
    }

    override fun getLayoutId(): Int = R.layout.base_activity_comment_details

    override fun onInitialize() {
        super.onInitialize()

        // Set before the first refresh below so the first page loads replies to this parent
        // comment.
        viewModel.targetId = comment?.id
        viewModel.replyLogin = topId
        binding.commentList.adapter = adapter

        bindHeaderView()

        // Sort tabs appear only when likes are enabled; otherwise they stay hidden and
        // viewModel.replyCount keeps its existing value.
        if (isLikeEnabled()) {
            initCommentSortIndicator()
        } else {
            binding.commentSortLayout.visibility = View.GONE
        }


        // After a refresh or load-more, the header shows the reply label with the loader's total,
        // e.g. total 12 gives the label followed by (12); any load failure hides the bottom input
        // bar.
        listLoadHelper.addDataInterceptor(
            object : ListLoadHelper.DataInterceptor<CommentBean> {
                override fun onStatusChanged(loadStatus: LoadStatus) {
                    when (loadStatus) {
                        LoadStatus.RefreshFinish -> {
                            binding.totalCount.text =
                                getString(R.string.base_reply) + "(" + listLoadHelper.total + ")"
                        }

                        LoadStatus.LoadMoreFinish -> {
                            binding.totalCount.text =
                                getString(R.string.base_reply) + "(" + listLoadHelper.total + ")"
                        }

                        LoadStatus.RefreshFailed, LoadStatus.LoadFailed, LoadStatus.LoadMoreFailed -> {
                            binding.bottomLayout.visibility = View.GONE
                        }

                        else -> {}
                    }
                }
            }
        )
        listLoadHelper.refresh(true)
        // Initial hint addresses the parent comment's author.
        binding.commentInput.hint =
            String.format(getString3(R.string.base_details_reply_to), comment?.commentUserSimpleInfo?.nickname)


        initListener()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(binding.commentInput)
    }

    /**
     * Redraws like count, icon and color inside the given view; the count shows only when likes
     * are enabled and the count is above zero.
     */
    private fun updateLikeState(
        view: View,
        itemData: CommentBean,
        withAnim: Boolean
    ) {
        val txtLikeCount = view.findViewById<TextView>(R.id.tv_like_count)
        if (isLikeEnabled()) {
            txtLikeCount.text = itemData.like.toString()
            if (itemData.like <= 0) {
                txtLikeCount.visibility = View.GONE
            } else {
                txtLikeCount.visibility = View.VISIBLE
            }
        } else {
            txtLikeCount.visibility = View.GONE
        }
        txtLikeCount.setTextColor(
            ContextCompat.getColor(
                txtLikeCount.context,
                if (itemData.liked) R.color.base_color_e55245 else R.color.base_color_66000000
            )
        )

        val lottieView = view.findViewById<LottieAnimationView>(R.id.lottieView)
        lottieView?.let { lottie ->
            lottie.cancelAnimation()
            val likeIconView = view.findViewById<TextView>(R.id.ic_like)
            val endColorRes: Int
            fun reset() {
                likeIconView?.visibility = View.VISIBLE
                lottie.visibility = View.INVISIBLE
                lottie.pauseAnimation()
            }
            if (itemData.liked) {
                endColorRes = R.color.base_color_theme
                likeIconView?.setText(com.lannonex.base.R.string.base_ic_like_fill)

                // With animation, the static icon hides while the Lottie file plays once, and
                // reset() brings the icon back when it ends.
                if (withAnim) {
                    likeIconView?.visibility = View.INVISIBLE
                    lottie.visibility = View.VISIBLE
                    lottie.imageAssetsFolder = "lottie"
                    lottie.setAnimation("lottie/base_lottie_like_moment.json")
                    lottie.repeatCount = 0
                    lottie.addAnimatorListener(object :
                        Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            reset()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // Removes every listener added on earlier calls so they do not pile up
                            // across plays.
                            lottie.removeAllAnimatorListeners()
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })

                    lottie.playAnimation()
                } else {
                    reset()
                }
            } else {
                endColorRes = R.color.base_color_000000_40
                likeIconView?.setText(com.lannonex.base.R.string.base_ic_like_line)

                reset()
            }

            // Colors the icon with the theme color when liked and the muted color otherwise,
            // looked up again by id.
            view.findViewById<TextView>(R.id.ic_like)?.setTextColor(
                AppUtils.getApp().getColor(endColorRes)
            )
        }
    }

    /**
     * Runs only when the parent comment has user info; otherwise the header keeps its layout
     * defaults.
     */
    private fun bindHeaderView() {
        comment?.commentUserSimpleInfo?.let { user ->
            binding.header.findViewById<ImageView>(R.id.ivAvatar)
                .apply {
                    val url: String? = comment?.commentUserSimpleInfo?.headImgFileUrl
                    loadImage(url)

                    // Tapping the avatar opens that user's details screen.
                    setThrottledClick {
                        navigateWithArgs(
                            "/user/details/activity",
                            "/intent" to UserDetailsIntent(user.login)
                        )
                    }
                }

            binding.header.findViewById<TextView>(R.id.tvName)
                .text = user.nickname

            binding.header.findViewById<ImageView>(R.id.ivGender).apply {
                when (user.gender2) {
                    Gender.Male -> {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.base_ic_gender_male)
                    }

                    Gender.Female -> {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.base_ic_gender_female)
                    }

                    else -> {
                        visibility = View.GONE
                    }
                }
            }

            binding.header.findViewById<TextView>(R.id.tvTime)
                .text = comment?.timeText

            binding.header.findViewById<TextView>(R.id.tvContent)
                .text = comment?.text
            // The author badge shows only when the header user's login matches loginAuthor; two
            // null logins also count as a match.
            binding.header.findViewById<TextView>(R.id.tvAuthor)
                .visibility = if (loginAuthor == comment?.commentUserSimpleInfo?.login) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.header.findViewById<ConstraintLayout>(R.id.layout_like).apply {
                setThrottledClick {
                    // Requests the opposite of the current liked state; a null liked counts as
                    // liked, so it requests false.
                    viewModel.onLikeParentComment(
                        comment?.id ?: "",
                        ((comment?.liked ?: true).not())
                    )
                    onParentCommentLikeClicked(
                        comment?.id,
                        comment?.liked ?: true
                    )
                }
                visibility = if (isLikeEnabled()) View.VISIBLE else View.GONE
            }


            // comment is non-null here because the enclosing let runs only when comment and its
            // user info exist; no animation on first bind.
            updateLikeState(binding.header, comment!!, false)

        }
    }

    protected open fun onCommentDeleted(deletedResult: CommentDeletedResult) {
    }

    private fun initListener() {
        // Any row click records that row as the reply target, but the dialog opens, with the hint
        // showing that user's nickname, only if someone else wrote the row.
        adapter.setItemClickListener { _, view, position ->
            val itemData = adapter.data.getOrNull(position)
            replyTargetId = itemData?.id ?: ""
            replyTargetLogin = itemData?.commentUserSimpleInfo?.login ?: ""
            itemData?.let { itemData ->
                if (UserHelper.isCurrentUser(itemData.commentUserSimpleInfo?.userId).not()) {
                    binding.commentInput.hint = String.format(
                        itemData.getString3(R.string.base_details_reply_to),
                        itemData.commentUserSimpleInfo?.nickname
                    )
                    showCommentInputDialog(false)
                }
            }
        }

        // The hook runs on every like tap; the request is sent only when the id is not already
        // selected, so the selection doubles as a pending-request guard until the like result
        // clears it.
        adapter.setItemChildClickListener { _, view, position ->
            val data = adapter.getItemOrNull(position)
            when (view.id) {
                R.id.layout_like -> {
                    data?.let {
                        onItemLikeClicked(it, position)

                        val id = data.id
                        if (id != null && adapter.isSelected(id).not()) {
                            adapter.updateSelection(id, true)
                            viewModel.onLikeComment(id, !it.liked)
                        }
                    }
                }
            }
        }

        // Rows without an id are ignored, and false leaves the long press unconsumed.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val item = this.adapter.getItem(position)
            if (item.id.isNullOrEmpty()) {
                return@setOnItemLongClickListener false
            }

            (adapter as PositionSelectable).updateSelection(position)
            actionPosition = position
            // The row view records its last touch point, used to place the popup, with 0 when none
            // was recorded.
            val lastX = (view as MotionRecordConstraintLayout).lastDownRawX?.toInt() ?: 0
            val lastY = view.lastDownRawY?.toInt() ?: 0
            showCommentOperationPopup(adapter, item.text, item, lastX, lastY)
            true
        }


        // Sends the trimmed text; missing ids become empty strings, and the reply target comes
        // from the last item click.
        binding.sendText.setThrottledClick {
            val text = binding.commentInput.text.toString().trim()

            viewModel.onPostComment(
                text,
                commentId ?: "",
                comment?.id ?: "",
                replyTargetId,
                replyTargetLogin
            )
        }
        // Tapping the inline input starts a reply to the parent comment rather than to a row.
        binding.commentInput.setThrottledClick {
            showCommentInputDialog(true)
        }

        binding.titleBar.leftView.setThrottledClick {
            finish()
        }
    }

    protected open fun onItemLikeClicked(item: CommentBean, position: Int) {
    }

    /**
     * 评论发表后的回调
     */
    protected open fun onCommentPosted(comment: CommentBean) {
    }

    protected open fun onContentCopy(position: Int?, params: HashMap<String, Any>? = null) {

    }

    protected open fun onContentDelete(position: Int?, params: HashMap<String, Any>? = null) {

    }

    // called after the header comment's like button is clicked, with the like state before the click
    protected open fun onParentCommentLikeClicked(id: String?, liked: Boolean) {
    }

    /**
     * Runs before onInitialize, which reads these fields; position defaults to 0.
     */
    override fun onInitializeBefore() {
        super.onInitializeBefore()
        commentId = intent.getStringExtra("/moment/details/comment/id")
        comment =
            intent.getSerializableExtra("/moment/details/comment/data") as CommentBean?
        position = intent.getIntExtra("/moment/details/comment/position", 0)
        loginAuthor = intent.getStringExtra("/moment/details/comment/loginAuthor")
        topId = intent.getStringExtra("/moment/details/comment/topId")
    }

    /**
     * Each tab's tag holds whether it is selected, and Recommend starts selected. Tapping the
     * selected tab does nothing; another tab sets replyCount (Recommend 0, Hot 1, New 2), reloads
     * from the first page, then updates tags and styles, e.g. tapping Hot gives replyCount 1 and
     * makes Hot bold with a white rounded background.
     */
    private fun initCommentSortIndicator() {
        binding.sortRecommend.tag = true
        binding.sortRecommend.paint.isFakeBoldText = true
        val tabs = listOf(binding.sortNew, binding.sortRecommend, binding.sortHot)
        fun selectState() {
            // A tag that is missing or not a Boolean counts as unselected.
            tabs.forEach { view ->
                val isSelected = view.tag as? Boolean ?: false
                view.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (isSelected) {
                            R.color.base_color_E5000000
                        } else {
                            R.color.base_color_66000000
                        }
                    )
                )
                if (isSelected) {
                    view.setBackgroundResource(R.drawable.base_shape_ffffff_12dp)
                } else {
                    view.background = null
                }
                view.paint.isFakeBoldText = isSelected
            }
        }

        fun refreshCommentList(replyCount: Int) {
            viewModel.replyCount = replyCount
            listLoadHelper.refresh(true)
        }

        binding.sortRecommend.setThrottledClick {
            if (binding.sortRecommend.tag == true) return@setThrottledClick
            refreshCommentList(0)
            binding.sortRecommend.tag = true
            binding.sortHot.tag = false
            binding.sortNew.tag = false
            selectState()
        }
        binding.sortHot.setThrottledClick {
            if (binding.sortHot.tag == true) return@setThrottledClick
            refreshCommentList(1)
            binding.sortHot.tag = true
            binding.sortRecommend.tag = false
            binding.sortNew.tag = false
            selectState()
        }
        binding.sortNew.setThrottledClick {
            if (binding.sortNew.tag == true) return@setThrottledClick
            refreshCommentList(2)
            binding.sortNew.tag = true
            binding.sortHot.tag = false
            binding.sortRecommend.tag = false
            selectState()
        }

    }
}
