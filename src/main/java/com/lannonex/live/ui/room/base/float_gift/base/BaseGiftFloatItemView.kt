/*
 * Gives every gift float item the same entry and exit animation. The item slides in from 500 px to
 * the right while fading in over 500 ms. It leaves by sliding 1000 px to the left while fading out
 * over 1000 ms. The stay and combo times match the base defaults of 3000 ms and 2000 ms.
 */
package com.lannonex.live.ui.room.base.float_gift.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.animation.DecelerateInterpolator

import androidx.databinding.ViewDataBinding

import com.lannonex.live.ui.room.base.float_gift.base.core.BaseBindingFloatItemView

/**
 * 礼物浮窗基类
 *
 * 主要用于处理进出动画的部分
 */
abstract class BaseGiftFloatItemView<B : ViewDataBinding>(context: Context) :
    BaseBindingFloatItemView<B>(context) {

    override fun getEnterAnimator(): Animator? {
        val moveAnim = PropertyValuesHolder.ofFloat("translationX", 500f, 0f)
        return ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f), moveAnim
        ).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
        }
    }

    override fun getExitAnimator(): Animator? {
        // The base class removes the view from its window only when this animator ends, so the
        // longer exit keeps the item in its slot for a full second.
        val moveAnim = PropertyValuesHolder.ofFloat("translationX", 0f, -1000f)
        return ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f), moveAnim
        ).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
        }
    }

    /**
     * 当前礼物浮窗连击显示时间，单位：ms
     */
    override fun getComboDuration(): Long {
        return 2000
    }

    /**
     * 当前礼物浮窗停留时间，单位：ms
     */
    override fun getStayDuration(): Long {
        return 3000
    }

}
