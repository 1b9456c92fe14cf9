/*
 * Binds AnswerBean items into answer cards. Each card shows the content and an author, either an
 * anonymous placeholder or the user's avatar and name. It also shows a like count with a like icon
 * and a card style that cycles through four backgrounds and icons by position. The like, avatar
 * and name views are registered as child-click targets. switchLike updates the matching item and
 * sends a string payload; the payload overload of convert then reruns only bindLikeState,
 * optionally playing a Lottie like animation, instead of rebinding the whole card.
 */
package com.lannonex.live.ui.qa.details

import android.animation.Animator
import com.lannonex.utils.ktx.getColor
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.live.data.model.qa.AnswerBean
import com.lannonex.utils.AppUtils
import logging.Loggable
import app.recycler.BaseItemBinder

class AnswerAdapter : BaseItemBinder<AnswerBean>(R.layout.live_qa_details_item_answer), Loggable {
    init {
        this.addChildClickViewIds(R.id.ic_like, R.id.iv_avatar, R.id.tv_name)
    }

    override fun convert(holder: BaseViewHolder, item: AnswerBean) {
        holder.setText(R.id.tv_content, item.content)
        // A null isAnonymously counts as not anonymous; a missing userInfoDTO then hands null to
        // both the avatar loader and the name text.
        if (item.isAnonymously == true) {
            // 匿名
            holder.getView<ImageView>(R.id.iv_avatar).loadImage(com.lannonex.base.R.drawable.base_avatar_anonymous_user)
            holder.setText(R.id.tv_name, R.string.live_qa_answer_anonymously)
        } else {
            holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.userInfoDTO?.uAvatar)
            holder.setText(R.id.tv_name, item.userInfoDTO?.uName)
        }
        bindLikeState(holder, item, false)

        // 回答卡片
        when (holder.absoluteAdapterPosition % 4) {
            0 -> {
                holder.setBackgroundResource(R.id.layout_root, com.lannonex.base.R.drawable.base_shape_fff9ed_12dp)
                holder.setImageResource(R.id.iv_icon, R.drawable.live_qa_card_ic_a)
            }
            1 -> {
                holder.setBackgroundResource(R.id.layout_root, com.lannonex.base.R.drawable.base_shape_fff4f0_12dp)
                holder.setImageResource(R.id.iv_icon, R.drawable.live_qa_card_ic_b)
            }
            2 -> {
                holder.setBackgroundResource(R.id.layout_root, com.lannonex.base.R.drawable.base_shape_f0f7ff_12dp)
                holder.setImageResource(R.id.iv_icon, R.drawable.live_qa_card_ic_c)
            }
            3 -> {
                holder.setBackgroundResource(R.id.layout_root, com.lannonex.base.R.drawable.base_shape_eefaf8_12dp)
                holder.setImageResource(R.id.iv_icon, R.drawable.live_qa_card_ic_d)
            }
        }
    }

    /**
     * 只刷新点赞状态，不刷新其他UI
     */
    override fun convert(holder: BaseViewHolder, item: AnswerBean, payloads: List<Any>) {
        // Each payload matching one of the two strings built in switchLike rebinds the like state;
        // any other payload is ignored here.
        super.convert(holder, item, payloads)

        payloads.forEach {
            if (it == "LIKE_CHANGED") {
                bindLikeState(holder, item, false)
            } else if (it == "LIKE_CHANGED_ANIM") {
                bindLikeState(holder, item, true)
            }
        }
    }

    private fun bindLikeState(holder: BaseViewHolder, bean: AnswerBean, animate: Boolean) {
        // A null count is treated as zero, and zero or less shows an empty label rather than "0".
        val count = bean.likeNumber ?: 0L
        if(count > 0){
            holder.setText(R.id.tv_like, count.toString())
        } else {
            holder.setText(R.id.tv_like, "")
        }

        val lottieView = holder.getView<LottieAnimationView>(R.id.lottieView)
        // Views are recycled, so listeners left by an earlier bind are cleared before a new one
        // may be added.
        lottieView.removeAllAnimatorListeners()

        val likeButton = holder.getView<TextView>(R.id.ic_like)

        val color: Int
        if (bean.isLike == true) {
            color = com.lannonex.base.R.color.base_color_theme
            likeButton.setText(com.lannonex.base.R.string.base_ic_like_fill)
            if (animate) {
                // INVISIBLE keeps the icon's space while the animation plays over it;
                // onAnimationEnd makes it visible again and hides the Lottie view.
                likeButton.visibility = View.INVISIBLE
                lottieView.visibility = View.VISIBLE
                lottieView.setImageAssetsFolder("lottie")
                lottieView.setAnimation("lottie/base_lottie_like.json")
                // A repeat count of 0 plays the animation once.
                lottieView.repeatCount = 0
                lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        likeButton.visibility = View.VISIBLE
                        lottieView.pauseAnimation()
                        lottieView.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        lottieView.removeAllAnimatorListeners()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                lottieView.playAnimation()
            } else {
                // Liked without animation: show the filled icon directly and stop any animation
                // still running from a recycled bind.
                likeButton.visibility = View.VISIBLE
                lottieView.visibility = View.GONE
                lottieView.pauseAnimation()
            }
        } else {
            color = com.lannonex.base.R.color.base_color_000000_40
            likeButton.setText(com.lannonex.base.R.string.base_ic_like_line)
            lottieView.pauseAnimation()
            likeButton.visibility = View.VISIBLE
            lottieView.visibility = View.GONE
        }
        // The count text and the icon share one color, resolved through the application context.
        holder.setTextColor(R.id.tv_like, AppUtils.getApp().getColor(color))
        holder.setTextColor(R.id.ic_like, AppUtils.getApp().getColor(color))
    }

    /**
     * 更新回答点赞状态
     */
    fun switchLike(itemId: String, isLike: Boolean, animate: Boolean) {
        // The string chosen here must match those checked in the payload convert, or the partial
        // rebind does nothing.
        val payloads = if (animate) {
            "LIKE_CHANGED_ANIM"
        } else {
            "LIKE_CHANGED"
        }

        // The predicate matches only the item with this id whose isLike differs from the requested
        // state, so repeating a call with the same state matches nothing.
        this.updateItems({ _, item -> item.id == itemId && item.isLike != isLike }, payloads) { _, item ->
            if (isLike) {
                item.addLike()
            } else {
                item.cancelLike()
            }
        }
    }
}
