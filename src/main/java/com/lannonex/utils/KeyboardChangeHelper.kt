/*
 * Detects the soft keyboard by checking, on each global layout pass of the activity's content
 * view, how far the window's visible bottom sits above the root view's bottom. The layout listener
 * is attached in the constructor and detached by unregisterKeyboardChangedListener, which also
 * drops the single callback. With isAdjustSize, the content view's height is also set to the
 * visible area, as a window in adjustResize mode would do.
 */
package com.lannonex.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class KeyboardChangeHelper(activity: Activity, private val isAdjustSize: Boolean = true) {

    private var lastVisibleBottom = 0

    private var listener: OnKeyboardChangedListener? = null

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        notifyKeyboardChange()
    }

    /**
     * The first child of android.R.id.content is the view given to setContentView, so build this
     * helper after that call.
     */
    private val contentView: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)

    private val contentParams: FrameLayout.LayoutParams

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        contentParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    private fun getVisibleBottom(): Int {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        return rect.bottom
    }

    fun isAdjustResize(): Boolean {
        return isAdjustSize
    }

    /**
     * Example: root height 2000 and visible bottom 1200 give heightDif 800, above 500, so visible
     * is true and the height becomes 1200; skipping unchanged bottoms keeps the requestLayout
     * below from notifying again.
     */
    private fun notifyKeyboardChange() {
        val visibleBottom = getVisibleBottom()
        if (visibleBottom != lastVisibleBottom) {
            val contentViewRootHeight = contentView.rootView.height
            val heightDif = contentViewRootHeight - visibleBottom
            if (heightDif > contentViewRootHeight / 4) {
                listener?.onKeyboardChanged(true)
            } else {
                listener?.onKeyboardChanged(false)
            }
            if (isAdjustSize) {
                // 被键盘遮挡的高度
                contentParams.height = contentViewRootHeight - heightDif
                contentView.requestLayout()
            }
            lastVisibleBottom = visibleBottom
        }
    }

    fun unregisterKeyboardChangedListener() {
        listener = null
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    fun registerKeyboardChangedListener(listener: OnKeyboardChangedListener) {
        this.listener = listener
    }

    fun interface OnKeyboardChangedListener {
        fun onKeyboardChanged(visible: Boolean)
    }
}
