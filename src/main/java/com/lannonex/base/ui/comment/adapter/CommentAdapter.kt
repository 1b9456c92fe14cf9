/*
 * Binds each comment row: avatar, name, gender icon, time, text, an author badge, a nested reply
 * list and a like control. convert does a full bind, and convert with payloads reuses the same
 * helpers for partial refreshes, keyed by integer: 1 for the selected state, 2 for replies and 3
 * for the like state. updateSelection and updateLikeState post those payloads. Replies go into a
 * CommentReplyAdapter that each row's inner RecyclerView builds lazily and then reuses. Reply
 * clicks reach onChildClickListener together with the parent row's position. A separate id list
 * tracks selected comments and is emptied whenever setData2 replaces the data.
 */
package com.lannonex.base.ui.comment.adapter

import android.animation.Animator
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.dp
import decoration.LinearSpacingDecoration
import app.recycler.ListenerBaseAdapter
import logging.Loggable

class CommentAdapter : ListenerBaseAdapter<CommentBean, BaseViewHolder>(R.layout.base_item_details_comment), PositionSelectable,
    LoadMoreModule, Loggable {

    var showTopDivider: Boolean = true
    /**
     * Controls whether the like layout and the like count are shown; rows already on screen pick
     * up a change only when they are bound again.
     */
    var showLike: Boolean = false

    /**
     * Called for clicks on nested replies with the reply adapter, the clicked view, the reply's
     * position and the parent row's layoutPosition as topPosition.
     */
    var onChildClickListener: ((adapter: ListenerBaseAdapter<*, *>, view: View, position: Int, topPosition: Int) -> Unit)? = null
    var onChildLongClickListener: ((adapter: ListenerBaseAdapter<*, *>, view: View, position: Int, topPosition: Int) -> Unit)? = null
    /**
     * When null, no row shows the author badge; it is also passed to every reply adapter as
     * loginAuthor, with an empty string standing in for null.
     */
    var currentUserLogin: String? = null
    var currentCommentId: String? = null

    var showReplyDivider = true

    /**
     * -1 means no row is selected; it is compared with absoluteAdapterPosition, so it counts
     * header rows too.
     */
    private var selectedPosition = -1

    /**
     * Holds each id at most once, because updateSelectedId checks for it before adding.
     */
    private val selectedIds = mutableListOf<String>()

    init {
        // Registers these child views so that the base adapter dispatches clicks on them to its
        // child click listener.
        addChildClickViewIds(R.id.tvAllReply, R.id.ivAvatar, R.id.layout_like)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        // Only the row at position 0 can hide its divider, when showTopDivider is false; for
        // example, position 0 with showTopDivider false gives setGone(true), and every later row
        // gets setGone(false).
        if (showReplyDivider) {
            holder.setGone(R.id.viewReply, if (holder.adapterPosition == 0) !showTopDivider else false)
        } else {
            holder.setGone(R.id.viewReply, true)
        }

        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        ivAvatar.loadImage(item.commentUserSimpleInfo?.headImgFileUrl)
        holder.setText(R.id.tvName, item.commentUserSimpleInfo?.remarkOrNickName)
        when (val gender = item.commentUserSimpleInfo?.gender2) {
            Gender.Female, Gender.Male -> {
                holder.setImageResource(R.id.ivGender, if (gender == Gender.Female) R.drawable.base_ic_gender_female else R.drawable.base_ic_gender_male)
                holder.setVisible(R.id.ivGender, true)
            }
            else -> {
                holder.setVisible(R.id.ivGender, false)
            }
        }

        holder.setText(R.id.tvTime, item.timeText)
        holder.setText(R.id.tvContent, item.text)
        // Shows the badge only when a login is set and it equals this comment's author login.
        currentUserLogin?.let { holder.setVisible(R.id.tvAuthor, it == item.commentUserSimpleInfo?.login) } ?: holder.setVisible(R.id.tvAuthor, false)

        bindReplies(holder, item)
        bindLike(holder, item, false)
        // Sets the selected state on every bind, so a recycled view never keeps the state of its
        // previous row.
        holder.getView<View>(R.id.rootView).isSelected = holder.absoluteAdapterPosition == selectedPosition
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Each payload is handled in turn, and values other than 1, 2 and 3 have no effect here.
        payloads.forEach {
            when (it) {
                1 -> {
                    holder.getView<View>(R.id.rootView).isSelected = holder.absoluteAdapterPosition == selectedPosition
                }
                2 -> {
                    bindReplies(holder, item)
                }
                3 -> {
                    bindLike(holder, item, true)
                }
            }
        }
    }

    fun bindReplies(holder: BaseViewHolder, bean: CommentBean) {
        val llMore = holder.getView<View>(R.id.llMore)
        val rvReply = holder.getView<RecyclerView>(R.id.rvReply)
        val replies = bean.subsetCommentList
        val noReplies = replies.isNullOrEmpty()

        if (!noReplies) {
            // Decoration, nested scrolling and listeners are set up only when the adapter is first
            // created; because later binds skip this block, the spacing decoration is not added
            // twice. The click lambda reads holder.layoutPosition when the click happens, not when
            // the row is bound.
            val adapter = (rvReply.adapter as? CommentReplyAdapter) ?: run {
                rvReply.isNestedScrollingEnabled = false
                rvReply.addItemDecoration(LinearSpacingDecoration(4.dp))
                val replyAdapter = CommentReplyAdapter(currentUserLogin ?: "", bean.commentUserSimpleInfo?.remarkOrNickName ?: "")
                rvReply.adapter = replyAdapter
                replyAdapter.setOnItemLongClickListener(getOnItemLongClickListener())
                replyAdapter.itemClickListener = { _, view, position ->
                    onChildClickListener?.invoke(replyAdapter, view, position, holder.layoutPosition)
                }
                replyAdapter
            }
            // Refreshed on every bind because a recycled RecyclerView still holds the adapter
            // built for an earlier comment.
            adapter.loginAuthor = currentUserLogin ?: ""
            adapter.nickName = bean.commentUserSimpleInfo?.remarkOrNickName ?: ""
            // The isNullOrEmpty check above ensures the list is not null here.
            adapter.setData2(replies!!)
            rvReply.visibility = View.VISIBLE
        } else {
            (rvReply.adapter as? CommentReplyAdapter)?.setData2(ArrayList())
            rvReply.visibility = View.GONE
        }

        val tvAllReply = holder.getView<TextView>(R.id.tvAllReply)
        if (bean.isShowMore) {
            tvAllReply.visibility = View.VISIBLE
            // The total child comment count is filled into the string resource's format
            // placeholder.
            tvAllReply.text = String.format(tvAllReply.context.resources.getString(R.string.base_details_comment_reply_all), bean.childCommentCount.toString())
        } else {
            //不占空间 隐藏
            tvAllReply.visibility = View.GONE
        }
        // The container is hidden only when the reply list and the "all replies" text are both
        // GONE; if either one is visible, the container stays visible.
        llMore.visibility = if ((rvReply.visibility == tvAllReply.visibility) && (tvAllReply.visibility == View.GONE)) View.GONE else View.VISIBLE
    }

    fun bindLike(holder: BaseViewHolder, bean: CommentBean, animate: Boolean) {
        val likeView = holder.getView<View>(R.id.layout_like)
        likeView.isVisible = showLike
        val textView = holder.getView<TextView>(R.id.tv_like_count)
        if (showLike) {
            textView.text = bean.like.toString()
            // A count of 0 hides the number and leaves only the icon.
            textView.isVisible = bean.like > 0
        } else {
            textView.isVisible = false
        }
        // The count colour follows liked even when the count is hidden.
        textView.setTextColor(ContextCompat.getColor(textView.context, if (bean.liked) R.color.base_color_e55245 else R.color.base_color_66000000))
        holder.getViewOrNull<LottieAnimationView>(R.id.lottieView)?.apply {
            // Cancels any animation left from an earlier bind before the new state is applied.
            cancelAnimation()
            val ivLike = holder.getViewOrNull<TextView>(R.id.ic_like)
            // Shows the static like icon again and hides the Lottie view; it runs when the
            // animation ends and for every bind that does not animate.
            val reset: () -> Unit = {
                ivLike?.visibility = View.VISIBLE
                this@apply.visibility = View.INVISIBLE
                this@apply.pauseAnimation()
            }
            // Each branch's last expression is a colour resource, which is later applied to the
            // icon text.
            val color = if (bean.liked) {
                ivLike?.setText(R.string.base_ic_like_fill)
                // animate is true only on the payload 3 path that updateLikeState posts; full
                // binds always show the static icon.
                if (animate) {
                    ivLike?.visibility = View.INVISIBLE
                    this@apply.visibility = View.VISIBLE
                    imageAssetsFolder = "lottie"
                    setAnimation("lottie/base_lottie_like_moment.json")
                    repeatCount = 0
                    addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            reset()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // Removing the listeners here means a later cancelAnimation call does
                            // not trigger reset from an earlier listener.
                            removeAllAnimatorListeners()
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                    playAnimation()
                } else {
                    reset()
                }
                //喜欢
                R.color.base_color_theme
            } else {
                ivLike?.setText(R.string.base_ic_like_line)
                reset()
                // 不喜欢
                R.color.base_color_000000_40
            }
            holder.getViewOrNull<TextView>(R.id.ic_like)?.run {
                val app = AppUtils.getApp()
                setTextColor(app.getColor(color))
            }
        }
    }

    /**
     * A null id is ignored, and adding an id that is already present changes nothing.
     */
    fun updateSelectedId(id: String?, selected: Boolean) {
        if (id != null) {
            if (selected) {
                if (!selectedIds.contains(id)) {
                    selectedIds.add(id)
                }
            } else {
                selectedIds.remove(id)
            }
        }
    }

    fun containsSelectedId(id: String?) = selectedIds.contains(id)

    override fun setData2(list: List<CommentBean>) {
        // Drops ids that may belong to the old list before the new data is bound.
        selectedIds.clear()
        super.setData2(list)
    }


    override fun updateSelection(position: Int?) {
        selectedPosition = position ?: -1
        // Payload 1 makes every row refresh only its selected state, without a full rebind.
        notifyItemRangeChanged(0, itemCount, 1)
    }

    /**
     * 更新本地评论点赞状态，不做网络请求
     */
    fun updateLikeState(id: String, liked: Boolean) {
        // Returns without any change when no comment has this id.
        val comment = data.firstOrNull { it.id == id } ?: return
        comment.liked = liked
        // Adjusts the count relative to its current value, for example 5 becomes 6 when liked is
        // true and 4 when it is false, without reading the previous liked value.
        comment.like += if (liked) {
            1
        } else {
            -1
        }
        val index = data.indexOf(comment)
        if (index >= 0) {
            // Adding headerLayoutCount turns the data index into an adapter position; payload 3
            // rebinds only the like control, with animation.
            notifyItemChanged(index + headerLayoutCount, 3)
        }
    }

    companion object
}
