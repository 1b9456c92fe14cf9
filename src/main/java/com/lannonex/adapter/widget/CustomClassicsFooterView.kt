/*
 * Lets a refresh layout treat this FrameLayout as its load-more footer while an inner
 * ClassicsFooter does all the drawing and state handling. Each constructor builds the inner footer
 * and adds it as the only child, so it exists before the layout calls any RefreshFooter method.
 * Every callback from the layout goes to the inner footer, and its return values come back
 * unchanged. getView hands the layout this wrapper, so the wrapper is the view the layout measures
 * and moves.
 */
package com.lannonex.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.constant.RefreshState

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Wraps a ClassicsFooter in a FrameLayout and forwards every RefreshFooter call to it unchanged, so the
 * footer's behaviour comes entirely from the inner view.
 */
class CustomClassicsFooterView : FrameLayout, RefreshFooter {


    /**
     * Built from the View's own context, which the superclass constructor has already set by the
     * time this initializer runs; the inner footer is public, so callers can set its text or style
     * directly.
     */
    val classicsFooter: ClassicsFooter = ClassicsFooter(context)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Runs after the property initializer and once for each constructor, so every construction
     * path adds exactly one inner footer.
     */
    init {
        // Full width with wrap-content height lets the wrapper take its height from the footer's
        // own content.
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(classicsFooter, lp)
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The Int result comes from the inner footer, so this wrapper adds no timing of its own
        // when loading ends.
        return classicsFooter.onFinish(refreshLayout, success)
    }

    @SuppressLint("RestrictedApi")
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return classicsFooter.setNoMoreData(noMoreData)
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
        classicsFooter.onReleased(refreshLayout, headerHeight, extendHeight)
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        classicsFooter.onStateChanged(refreshLayout, oldState, newState)
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
        classicsFooter.onHorizontalDrag(percentX, offsetX, offsetMax)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return classicsFooter.isSupportHorizontalDrag()
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(
        kernel: RefreshKernel,
        headerHeight: Int,
        extendHeight: Int
    ) {
        classicsFooter.onInitialized(kernel, headerHeight, extendHeight)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return classicsFooter.spinnerStyle
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        classicsFooter.onStartAnimator(refreshLayout, height, maxDragHeight)
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        classicsFooter.onMoving(isDragging, percent, offset, height, maxDragHeight)
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
        // The spread operator passes the received array on as separate vararg values.
        classicsFooter.setPrimaryColors(*colors)
    }

    @SuppressLint("RestrictedApi")
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return classicsFooter.autoOpen(duration, dragRate, animationOnly)
    }

    override fun getView(): View {
        // Returns the wrapper, not the inner footer, so the layout positions the whole FrameLayout
        // with the footer inside it.
        return this
    }
}
