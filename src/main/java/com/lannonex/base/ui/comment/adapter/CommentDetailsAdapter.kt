/*
 * Binds comment rows in a RecyclerView list. Each CommentBean fills an avatar that opens the
 * commenter's profile, a name and content line styled by whether it is a reply and whether either
 * user is loginAuthor, a gender icon, a time and a like control. Full binds go through convert,
 * and later changes arrive as payloads: updateLikedById changes the bean and posts a like payload
 * that replays the like state with a Lottie animation. updateSelection(position) posts a selection
 * payload that only refreshes the highlighted row. A separate id list tracks selection by comment
 * id and is emptied whenever setData2 replaces the data.
 */
package com.lannonex.base.ui.comment.adapter

import android.animation.Animator
import com.lannonex.utils.ktx.getColor
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.utils.AppUtils
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.StringUtils
import com.lannonex.utils.ktx.getString3
import app.recycler.ListenerBaseAdapter

/**
 * loginAuthor is compared with the login of the commenter and of the replied-to user; with the
 * default null it matches only users whose login is also null.
 */
class CommentDetailsAdapter(private val loginAuthor: String? = null) : ListenerBaseAdapter<CommentBean, BaseViewHolder>(
    R.layout.base_item_details_comment_details
), PositionSelectable, LoadMoreModule {
    /**
     * Opens the commenter's user details screen from the avatar, dropping taps that come within
     * interval milliseconds of the last accepted one. A new instance is made on every bind, so the
     * timing starts over when a row is rebound.
     */
    class DebouncedClickListener(
        private val interval: Long,
        private val targetView: View,
        private val bean: CommentBean
    ) :
        View.OnClickListener {
        /**
         * Starts at zero, and elapsedRealtime counts from boot, so the first tap passes once the
         * device has been up longer than interval.
         */
        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // The time is stored only on acceptance, so with interval 800 a second tap 500 ms
            // after an accepted one is ignored.
            if ((currentTime - lastClickTime) > interval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                val ivAvatar: ImageView = targetView as ImageView
                ivAvatar.let {
                    // The profile is looked up by the commenter login captured in bean at bind
                    // time, which may be null.
                    navigateWithArgs(
                        "/user/details/activity",
                        "/intent" to UserDetailsIntent(bean.commentUserSimpleInfo?.login)
                    )
                }
            }
        }
    }

    init {
        // Registers the like area so the library's child-click listener fires for taps on it; this
        // adapter itself only displays like state.
        addChildClickViewIds(R.id.layout_like)
    }

    /**
     * Restores the static like icon when the one-shot like animation ends or is cancelled.
     */
    class LikeAnimationListener(
        private val reset: () -> Unit,
        private val lottieView: LottieAnimationView,
    ) : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            reset()
        }

        override fun onAnimationCancel(animation: Animator) {
            // Clearing listeners on cancel keeps this listener from running again on the same
            // view.
            lottieView.removeAllAnimatorListeners()
            reset()
        }

        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * Full bind. Every branch below writes both tvName and tvContent, so a recycled view never
     * keeps text from an earlier row.
     */
    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        ivAvatar.loadImage(item.commentUserSimpleInfo?.headImgFileUrl)
        ivAvatar.setOnClickListener(DebouncedClickListener(800, ivAvatar, item))
        // For replies the three checks below cover every case, since the last runs exactly when
        // neither earlier one matched; when loginAuthor is both users, the first two both run and
        // the second writes the same text again.
        if (item.replyUserSimpleInfo != null) {
            //       评论者是 loginAuthor
            if (loginAuthor == item.commentUserSimpleInfo?.login) {
                // The commenter name is ellipsized with a limit of 8 and the replied-to name with
                // 6. The content line is the reply label, then the replied-to name and a colon in
                // a darker color, then the text; the string template writes a null text as the
                // word null.
                SpannableTextBuilder(holder.getView(R.id.tvName)).appendStyledText(
                    StringUtils.ellipsize(item.commentUserSimpleInfo?.remarkOrNickName ?: "", 8L),
                    context.getColor(R.color.base_color_8D8D8E)).show()
                SpannableTextBuilder(holder.getView(R.id.tvContent))
                    .appendStyledText(
                        getString3(R.string.base_reply),
                        context.getColor(R.color.base_color_8D8D8E)
                    )
                    .appendStyledText(
                        "  ${StringUtils.ellipsize(item.replyUserSimpleInfo?.remarkOrNickName ?: "", 6L)}: ",
                        context.getColor(R.color.base_color_000000_90)
                    )
                    .appendStyledText(
                        "${item.text}",
                        context.getColor(R.color.base_color_8D8D8E)
                    )
                    .show()
            }
            //       被回复者是 loginAuthor
            if (loginAuthor == item.replyUserSimpleInfo?.login) {
                SpannableTextBuilder(holder.getView(R.id.tvName))
                    .appendStyledText(
                        StringUtils.ellipsize(item.commentUserSimpleInfo?.remarkOrNickName ?: "", 8L),
                        context.getColor(R.color.base_color_8D8D8E)
                    ).show()
                SpannableTextBuilder(holder.getView(R.id.tvContent))
                    .appendStyledText(
                        getString3(R.string.base_reply),
                        context.getColor(R.color.base_color_8D8D8E)
                    )
                    .appendStyledText(
                        "  ${StringUtils.ellipsize(item.replyUserSimpleInfo?.remarkOrNickName ?: "", 6L)}: ",
                        context.getColor(R.color.base_color_000000_90)
                    )
                    .appendStyledText(
                        "${item.text}",
                        context.getColor(R.color.base_color_8D8D8E)
                    )
                    .show()
            }
            //      评论者和被回复者都不是 loginAuthor
            if (loginAuthor != item.commentUserSimpleInfo?.login && loginAuthor != item.replyUserSimpleInfo?.login) {
                SpannableTextBuilder(holder.getView(R.id.tvName))
                    .appendStyledText(
                        StringUtils.ellipsize(item.commentUserSimpleInfo?.remarkOrNickName ?: "", 8L),
                        context.getColor(R.color.base_color_8D8D8E)
                    ).show()
                SpannableTextBuilder(holder.getView(R.id.tvContent))
                    .appendStyledText(
                        getString3(R.string.base_reply),
                        context.getColor(R.color.base_color_8D8D8E)
                    )
                    .appendStyledText(
                        "  ${StringUtils.ellipsize(item.replyUserSimpleInfo?.remarkOrNickName ?: "", 6L)}: ",
                        context.getColor(R.color.base_color_000000_90)
                    )
                    .appendStyledText(
                        "${item.text}",
                        context.getColor(R.color.base_color_8D8D8E)
                    )
                    .show()
            }
        } else {
            //      没有被回复者，评论者是 loginAuthor
            if (loginAuthor == item.commentUserSimpleInfo?.login) {
                // Without a reply target, loginAuthor's own name is shown bare, while other
                // commenters get a trailing colon and space; the text goes in unchanged through
                // bindContent.
                SpannableTextBuilder(holder.getView(R.id.tvName))
                    .appendStyledText(
                        item.commentUserSimpleInfo?.remarkOrNickName ?: "",
                        context.getColor(R.color.base_color_8D8D8E)
                    )
                    .show()

                bindContent(holder, item)
            }
            //      没有被回复者，评论者是别人
            else {
                SpannableTextBuilder(holder.getView(R.id.tvName))
                    .appendStyledText(
                        "${item.commentUserSimpleInfo?.remarkOrNickName ?: ""}: ",
                        context.getColor(R.color.base_color_8D8D8E)
                    )
                    .show()
                bindContent(holder, item)
            }
        }
        bindGender(item, holder)
        holder.setText(R.id.tvTime, item.timeText)
        convertLike(holder, item, animate = false)
        // Highlight is offset by one: updateSelection(2) marks the row at adapter position 3. The
        // payload path runs the same test, so both kinds of bind agree.
        holder.getView<View>(R.id.rootView).isSelected =
            holder.absoluteAdapterPosition == (highlightPosition + 1)
    }

    /**
     * Partial bind: each payload is checked in turn. A selection payload refreshes only the
     * highlight and a like payload replays the like state with animation; any other payload value
     * is ignored here.
     */
    override fun convert(holder: BaseViewHolder, item: CommentBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            if (payload == PAYLOAD_SELECTION_CHANGED) {
                holder.getView<View>(R.id.rootView).isSelected =
                    holder.absoluteAdapterPosition == (highlightPosition + 1)
            } else if (payload == PAYLOAD_LIKE_CHANGED) {
                convertLike(holder, item, animate = true)
            }
        }
    }

    /**
     * With likes disabled the like area and count are hidden; when enabled the count shows only
     * above zero, so a comment with 0 likes shows just the icon.
     */
    fun convertLike(holder: BaseViewHolder, bean: CommentBean, animate: Boolean) {
        holder.setVisible(R.id.layout_like, likeEnabled)
        val textView = holder.getView<TextView>(R.id.tv_like_count)
        if (likeEnabled) {
            textView.text = bean.like.toString()
            textView.visibility = if (bean.like > 0) View.VISIBLE else View.GONE
        } else {
            textView.visibility = View.GONE
        }
        // Count color depends only on liked, whether or not the count is visible.
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (bean.liked) com.lannonex.base.R.color.base_color_e55245 else com.lannonex.base.R.color.base_color_66000000
            )
        )
        // Skipped for layouts without a Lottie view. Old listeners are removed first so repeated
        // binds on a recycled view do not pile up reset callbacks.
        holder.getViewOrNull<LottieAnimationView>(R.id.lottieView)?.let { lottieView ->
            lottieView.removeAllAnimatorListeners()
            val likeIconView = holder.getViewOrNull<TextView>(R.id.ic_like)
            // The resting state: glyph icon visible, animation hidden and paused. It runs directly
            // or from LikeAnimationListener when the animation finishes.
            val reset: () -> Unit = {
                likeIconView?.visibility = View.VISIBLE
                lottieView.visibility = View.INVISIBLE
                lottieView.pauseAnimation()
            }
            // Holds a resource id, resolved to an actual color through the application context at
            // the end.
            val color: Int
            if (bean.liked) {
                color = R.color.base_color_theme
                likeIconView?.setText(R.string.base_ic_like_fill)
                // Only the like payload passes animate = true, so a full bind or scroll never
                // replays the animation; repeatCount 0 plays it once.
                if (animate) {
                    likeIconView?.visibility = View.INVISIBLE
                    lottieView.visibility = View.VISIBLE
                    lottieView.setImageAssetsFolder("lottie")
                    lottieView.setAnimation("lottie/base_lottie_like_moment.json")
                    lottieView.repeatCount = 0
                    lottieView.addAnimatorListener(LikeAnimationListener(reset, lottieView))
                    lottieView.playAnimation()
                } else {
                    reset()
                }
            } else {
                color = R.color.base_color_000000_40
                likeIconView?.setText(R.string.base_ic_like_line)
                reset()
            }

            holder.getViewOrNull<TextView>(R.id.ic_like)
                ?.setTextColor(AppUtils.getApp().getColor(color))
        }
    }

    /**
     * Comment ids marked selected, kept free of duplicates by updateSelection. None of the calls
     * that change it notify the list.
     */
    private val selectedIds = mutableListOf<String>()

    /**
     * The list holds only non-null ids, so isSelected(null) is false.
     */
    fun isSelected(id: String?): Boolean {
        return selectedIds.contains(id)
    }

    /**
     * A null id is ignored; selecting an id already present adds nothing, and deselecting an
     * absent one does nothing.
     */
    fun updateSelection(id: String?, selected: Boolean) {
        id?.let {
            if (selected) {
                if (!selectedIds.contains(it)) {
                    selectedIds.add(it)
                }
            } else {
                selectedIds.remove(it)
            }
        }
    }

    /**
     * Changes the count by one per call without checking the previous liked flag, so with like at
     * 5 two calls with liked = true give 7. The data index is shifted by headerLayoutCount because
     * adapter positions include header rows, and the like payload routes the refresh to the
     * partial convert.
     */
    fun updateLikedById(id: String, liked: Boolean) {
        data.firstOrNull { it.id == id }?.let {
            it.liked = liked
            it.like = if (liked) it.like + 1 else it.like - 1
            val pos = data.indexOf(it)
            if (pos >= 0) {
                notifyItemChanged(pos + headerLayoutCount, PAYLOAD_LIKE_CHANGED)
            }
        }
    }

    /**
     * Read only at bind time; setLikeEnabled does not notify, so a change shows on rows bound
     * afterwards.
     */
    private var likeEnabled = false
    fun isLikeEnabled(): Boolean = likeEnabled

    fun setLikeEnabled(enabled: Boolean) {
        likeEnabled = enabled
    }

    fun bindContent(holder: BaseViewHolder, bean: CommentBean) {
        holder.setText(R.id.tvContent, bean.text)
    }

    fun bindGender(bean: CommentBean, holder: BaseViewHolder) {
        // The icon is shown for Female or Male; any other value, including a missing commenter,
        // hides it.
        when (bean.commentUserSimpleInfo?.gender2) {
            Gender.Female -> {
                holder.setImageResource(R.id.ivGender, R.drawable.base_ic_gender_female)
                holder.setVisible(R.id.ivGender, true)
            }

            Gender.Male -> {
                holder.setImageResource(R.id.ivGender, R.drawable.base_ic_gender_male)
                holder.setVisible(R.id.ivGender, true)
            }

            else -> holder.setVisible(R.id.ivGender, false)
        }
    }

    /**
     * Clears id selection before the new list is applied, so ids from the old list do not stay
     * marked.
     */
    override fun setData2(list: List<CommentBean>) {
        selectedIds.clear()
        super.setData2(list)
    }


    private var highlightPosition = -1
    /**
     * Stores the highlighted index, with null stored as -1, then sends the selection payload to
     * all itemCount rows so each goes through the payload convert and re-tests its highlight.
     */
    override fun updateSelection(position: Int?) {
        highlightPosition = position ?: -1
        notifyItemRangeChanged(0, itemCount, PAYLOAD_SELECTION_CHANGED)
    }

    companion object {
        /**
         * Payload markers matched by value in the payload convert.
         */
        private const val PAYLOAD_SELECTION_CHANGED = 1
        private const val PAYLOAD_LIKE_CHANGED = 3
    }
}
