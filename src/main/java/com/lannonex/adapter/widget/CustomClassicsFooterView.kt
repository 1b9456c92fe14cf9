package com.lannonex.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.constant.RefreshState

import uh.c_2
import uh.e_2
import uh.f_2

import vh.b_2

/**
 * Wraps a ClassicsFooter in a FrameLayout and forwards every c_2 call to it unchanged, so the
 * footer's behaviour comes entirely from the inner view.
 */
class CustomClassicsFooterView : FrameLayout, c_2 {


    /**
     * Declared before the init block, so it is already built when init adds it as a child,
     * whichever constructor runs.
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

    init {
        // Fills the width and takes its height from the footer's own content.
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(classicsFooter, lp)
    }

    @SuppressLint("RestrictedApi")
    override fun a(refreshLayout: f_2, success: Boolean): Int {
        return classicsFooter.a(refreshLayout, success)
    }

    @SuppressLint("RestrictedApi")
    override fun b(noMoreData: Boolean): Boolean {
        return classicsFooter.b(noMoreData)
    }

    @SuppressLint("RestrictedApi")
    override fun c(refreshLayout: f_2, headerHeight: Int, extendHeight: Int) {
        classicsFooter.c(refreshLayout, headerHeight, extendHeight)
    }

    @SuppressLint("RestrictedApi")
    override fun d(refreshLayout: f_2, oldState: RefreshState, newState: RefreshState) {
        classicsFooter.d(refreshLayout, oldState, newState)
    }

    @SuppressLint("RestrictedApi")
    override fun e(percentX: Float, offsetX: Int, offsetMax: Int) {
        classicsFooter.e(percentX, offsetX, offsetMax)
    }

    override fun f(): Boolean {
        return classicsFooter.f()
    }

    @SuppressLint("RestrictedApi")
    override fun g(
        kernel: e_2,
        headerHeight: Int,
        extendHeight: Int
    ) {
        classicsFooter.g(kernel, headerHeight, extendHeight)
    }

    /**
     * Reports the inner footer's style so it matches the forwarded calls.
     */
    override fun getSpinnerStyle(): b_2 {
        return classicsFooter.spinnerStyle
    }

    @SuppressLint("RestrictedApi")
    override fun h(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
        classicsFooter.h(refreshLayout, height, maxDragHeight)
    }

    @SuppressLint("RestrictedApi")
    override fun j(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        classicsFooter.j(isDragging, percent, offset, height, maxDragHeight)
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
        classicsFooter.setPrimaryColors(*colors)
    }

    /**
     * Returns this wrapper, not the inner footer, so the wrapper is what gets positioned and
     * measured.
     */
    override fun getView(): View {
        return this
    }
}
