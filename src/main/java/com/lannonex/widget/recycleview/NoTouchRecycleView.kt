/*
 * Reports every touch event as unhandled, so the list neither scrolls nor passes touches to its
 * children.
 */
package com.lannonex.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * 禁用 ReCycleView 类事件
 */

class NoTouchRecycleView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Super is never called. Returning false for ACTION_DOWN means Android sends the rest of that
     * gesture elsewhere.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
