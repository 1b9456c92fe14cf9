/*
 * Shows a gift's combo count as a row of images and gives it a short pop each time the count is
 * set. A single ImageTextView is added in the constructor, aligned to the start and centred
 * vertically. setCount writes "x" plus the count into it. It then runs a 200 ms scale animation
 * whose custom interpolator swells the label to 1.2 and brings it back to 1.
 */
package com.lannonex.live.ui.room.base.float_gift.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.CycleInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout

import com.lannonex.core.component.ClearableComponent
import com.lannonex.widget.ImageTextView

/**
 * 可以设置连击数字的浮动礼物显示
 */
class FloatGiftComboView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ClearableComponent {

    private var countView: ImageTextView? = null

    init {
        countView = ImageTextView(context)
        addView(
            countView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            })

        // Child clipping is off so the scaled-up label is not cut to its bounds.
        clipChildren = false
    }


    override fun onCleared() {
        super.onCleared()
    }

    /**
     * 设置显示连击数字的adapter，未设置时使用默认的
     */
    fun setAdapter(adapter: FloatGiftComboAdapter?) {
        countView?.adapter = adapter
    }

    /**
     * 设置显示连击数字
     */
    fun setCount(count: Long) {
        // The default adapter is used only when none is set, so one passed to setAdapter is kept.
        if (countView?.adapter == null) {
            countView?.setAdapterIfNotSet(FloatGiftComboAdapter())
        }
        countView?.content = "x$count"

        if (countView?.content.isNullOrEmpty()) return

        // Cancelling and resetting the scale first means rapid combos restart the pop from 1
        // rather than from a half-scaled state.
        countView?.animate()?.cancel()
        countView?.scaleX = 1f
        countView?.scaleY = 1f
        countView?.animate()?.apply {
            scaleX(1.2f)
            scaleY(1.2f)

            interpolator = comboInterpolator
            duration = 200
            start()
        }
    }

    private val comboInterpolator by lazy {
        ComboInterpolator()
    }

    /**
     * CycleInterpolator(0.5) follows sin(pi*t), which is 0 at both ends and 1 in the middle.
     * Applied to the eased input, the scale goes 1 to 1.2 and back to 1. For example, input 0.5
     * eases to 0.5, sin(pi/2) is 1, and the scale is 1.2.
     */
    class ComboInterpolator : Interpolator {
        private val accelerateInterpolator = AccelerateDecelerateInterpolator()
        private val cycleInterpolator = CycleInterpolator(0.5F)
        override fun getInterpolation(input: Float): Float {
            // 先加速再减速
            return cycleInterpolator.getInterpolation(accelerateInterpolator.getInterpolation(input))
        }
    }
}
