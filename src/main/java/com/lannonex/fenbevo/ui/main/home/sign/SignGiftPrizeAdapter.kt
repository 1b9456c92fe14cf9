/*
 * Binds gift rows for a sign-in prize list in one of two modes chosen by the playing flag. Static
 * mode shows 50dp icons with margins that depend on position, hides the light image and colours
 * the name from the gift's hex string. Playing mode shows 100dp icons and a visible light image
 * that spins. startRotation keeps one infinite rotation per light view in a map and replaces it
 * when the view is bound again, and onCleared cancels and drops every stored animator.
 */
package com.lannonex.fenbevo.ui.main.home.sign

import android.animation.ObjectAnimator
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.sign.GiftDTO
import com.lannonex.utils.ClearListener
import com.lannonex.utils.ktx.setLayoutSize
import com.lannonex.utils.ktx.setMargins

class SignGiftPrizeAdapter(var playing: Boolean) : BaseQuickAdapter<GiftDTO, BaseViewHolder>(R.layout.app_sign_in_prizes_item), ClearListener {

    /**
     * The most recently started animator is kept here; every running animator is also kept per view, so onCleared cancels them all.
     */
    private var rotationAnimator: ObjectAnimator? = null // 保存动画对象
    private val rotationAnimators = mutableMapOf<View, ObjectAnimator>()

    /**
     * 设置图标外边距
     */
    fun applyMargins(holder: BaseViewHolder, ivReward: ImageView, space: Int) {
        // With more than one item, the first item gets space on its right and every later item
        // gets space on its left, so with space 18dp the first two icons sit 36dp apart; a lone
        // item gets no margins.
        when {
            itemCount > 1 -> {
                if (holder.layoutPosition == 0) {
                    ivReward.setMargins(0, 0, space, 0)
                } else {
                    ivReward.setMargins(space, 0, 0, 0)
                }
            }
            else -> {
                ivReward.setMargins(0, 0, 0, 0)
            }
        }
    }

    /**
     * 图标旋转动画
     */
    fun startRotation(view: ImageView) {

        // Cancelling the animator already tied to this view keeps a recycled holder from running
        // two rotations on one view after a rebind.
        rotationAnimators.remove(view)?.cancel()
        rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        rotationAnimator?.let { rotationAnimators[view] = it }
        rotationAnimator?.apply {
            duration = 8000 // 动画时长
            interpolator = LinearInterpolator()
            // With infinite repeats, the animator stops only when startRotation replaces it or
            // onCleared runs.
            repeatCount = ValueAnimator.INFINITE // 无限重复
            start()
        }
    }

    /**
     * The map holds every animator that is still active, so clearing it after cancelling also
     * releases the animated views.
     */
    override fun onCleared() {
        super.onCleared()
        rotationAnimator?.cancel()
        rotationAnimators.values.forEach { it.cancel() }
        rotationAnimators.clear()
    }

    override fun convert(holder: BaseViewHolder, item: GiftDTO) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        holder.setText(R.id.tv_name, item.name)
        val ivReward = holder.getView<ImageView>(R.id.iv_reward)
        val ivLight = holder.getView<ImageView>(R.id.iv_light)
        ivReward.loadImage(item.imgUrl)
        if (!playing) {
            ivReward.setLayoutSize(50.dp, 50.dp)
            applyMargins(holder, ivReward, 18.dp)
            ivLight.visibility = View.GONE
            tvName.setTextColor(
                if (item.giftRgb.isNullOrEmpty()) {
                    com.lannonex.base.R.color.base_color_AE4036.getColor()
                } else {
                    try {
                        Color.parseColor(item.giftRgb)
                    } catch (e: Exception) {
                        com.lannonex.base.R.color.base_color_AE4036.getColor()
                    }
                }
            )
        } else {
            ivReward.setLayoutSize(100.dp, 100.dp)
            ivLight.visibility = View.VISIBLE
            startRotation(ivLight)
            // Playing mode sets fixed margins here instead of calling applyMargins, so item count
            // and position have no effect on them.
            ivReward.setMargins(20.dp, 41.dp, 20.dp, 0)
            tvName.textSize = 16F
            tvName.setTextColor(R.color.custom_color_FFFFC3E1.getColor())
        }
    }

}
