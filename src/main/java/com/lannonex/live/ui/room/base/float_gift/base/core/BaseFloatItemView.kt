/*
 * Base view for one gift entry in a float window. show stores the window and data, reads the
 * starting combo count, resets state and binds the data. It then plays the enter animation and
 * posts a dismiss after the stay time. combine merges a matching incoming item while not exiting,
 * adds its count and pushes the dismiss back. dismiss plays the exit animation and removes the
 * view from its window when that ends, or at once if there is none. onCleared cancels both
 * animators and the pending dismiss.
 */
package com.lannonex.live.ui.room.base.float_gift.base.core

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.CallSuper

import com.lannonex.widget.float_window.FloatWindow
import com.lannonex.widget.float_window.FloatWindowBase
import com.lannonex.widget.float_window.FloatWindowItem
import com.lannonex.widget.float_window.FloatWindowView

import logging.Loggable

/**
 * 浮动礼物的单个礼物显示View
 *
 * 注意：该类只有View功能，没有Binding功能。如果需要Binding功能，可以使用 [BaseBindingFloatItemView]
 */
abstract class BaseFloatItemView(context: Context) :
    FrameLayout(context), FloatWindowView, Loggable {
    var data: FloatWindowBase? = null
    var window: FloatWindow? = null
    private var lastShowTime: Long = 0
    /**
     * Starts from the shown item's own count, or 1 when the data is not a FloatWindowItem, and
     * grows with each merge.
     */
    var comboTotalCount = 1L // 连击数量
    private var enterAnimator: Animator? = null
    private var exitAnimator: Animator? = null
    /**
     * Set by dismiss and cleared only by resetState; while set, combine refuses every merge.
     */
    private var exiting = false

    init {
        // inflateView and setupViews run from this constructor, before any subclass property
        // initializers, so overrides must not depend on those fields.
        addView(inflateView(context))
        setupViews()
    }

    override fun release() {
        super.release()

        data = null
        window = null
    }

    @CallSuper
    override fun show(window: FloatWindow, data: FloatWindowBase) {
        this.data = data
        this.window = window

        // Merge timing in combine is measured from this moment.
        lastShowTime = System.currentTimeMillis()
        comboTotalCount = (data as? FloatWindowItem)?.getCount() ?: 1L

        // State is reset before binding and animating so that a reused view starts at full opacity
        // with zero offset.
        resetState()
        bindData(data)
        enterAnimator = getEnterAnimator()
        enterAnimator?.start()

        // 启动展示时间倒计时
        postDelayed(dismissTask, getStayDuration())
    }

    override fun combine(itemData: FloatWindowItem): Boolean {
        if (exiting) return false

        // 判断是否可以合并，然后合并
        if (((this.data as? FloatWindowItem)?.canMerge(itemData) == true)) {
            // 重新启动消失倒计时
            removeCallbacks(dismissTask)
            // The incoming item's count is added to the total rather than replacing it.
            comboTotalCount += itemData.getCount()
            onComboCountChanged(comboTotalCount)

            // With the defaults, a merge 1000 ms after show leaves 3000 - 1000 = 2000 ms, plus the
            // 2000 ms combo time, so dismiss fires 4000 ms from now. A merge later than the stay
            // time clamps to 0 and waits only the 2000 ms combo time.
            val elapsed = System.currentTimeMillis() - lastShowTime
            var duration = getStayDuration() - elapsed
            if (duration < 0) duration = 0L
            postDelayed(
                dismissTask,
                duration + getComboDuration()
            )

            return true
        }

        return false
    }

    /**
     * One Runnable instance is reused for every post, so removeCallbacks can cancel an earlier
     * one.
     */
    private val dismissTaskLazy = lazy {
        Runnable { dismiss() }
    }
    private val dismissTask by dismissTaskLazy

    // ******************************************************************************
    // **************************** open function ************************************
    // ******************************************************************************

    /**
     * 该函数用于初始化itemview。在该函数中，直接new出一个View即可
     */
    open fun inflateView(context: Context): View? {
        // Inflated with a null parent, so the root element's layout_ attributes are not applied.
        return LayoutInflater.from(context).inflate(getLayoutResId(), null)
    }

    /**
     * UI初始化完毕，可以在该函数中，添加其他个性化设置，如属性、Listener等
     */
    open fun setupViews() {

    }

    /**
     * 每次回收利用时，需要重置其状态。主要用于重置动画效果
     */
    open fun resetState() {
        exiting = false
        translationX = 0F
        alpha = 1f
        translationY = 0F
    }

    /**
     * 当前礼物浮窗连击显示时间，单位：ms
     */
    open fun getComboDuration(): Long {
        return 2000
    }

    /**
     * 当前礼物浮窗停留时间，单位：ms
     */
    open fun getStayDuration(): Long {
        return 3000
    }

    /**
     * 浮窗进入动画
     */
    open fun getEnterAnimator(): Animator? {
        return null
    }

    /**
     * 浮窗退出，消失时的动画
     */
    open fun getExitAnimator(): Animator? {
        return null
    }

    /**
     * 连击数字有变动时
     */
    open fun onComboCountChanged(count: Long) {

    }

    open fun dismiss() {
        exiting = true
        exitAnimator = getExitAnimator()
        // With no exit animator, the view is removed straight away.
        if (exitAnimator != null) {
            exitAnimator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                // Android also calls onAnimationEnd after a cancel, so a cancelled exit still
                // removes the view while window is set.
                override fun onAnimationEnd(animator: Animator) {
                    window?.remove(this@BaseFloatItemView)
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            exitAnimator!!.start()
        } else {
            window?.remove(this)
        }
    }

    // ******************************************************************************
    // **************************** abstract function ********************************
    // ******************************************************************************

    /**
     * 数据绑定
     */
    abstract fun bindData(itemData: FloatWindowBase)

    abstract fun getLayoutResId(): Int

    override fun getItemData(): FloatWindowBase? = data

    /**
     * window is nulled before the animators are cancelled, so the end callback that the cancel
     * triggers removes nothing.
     */
    override fun onCleared() {
        data = null
        window = null

        enterAnimator?.cancel()
        exitAnimator?.cancel()
        removeCallbacks(dismissTask)
    }

    @CallSuper
    override fun getView(): View = super.getView()

    override fun getItemViewType(): Int? = super.getItemViewType()
}
