/*
 * Base for full-screen overlay views with one inner view, id layout_root, that the user can drag.
 * A ViewDragHelper built over this view gets both intercepted touches and its own. Subclasses
 * choose which child may be captured, and on release the child's top-left corner is written into
 * the subclass's sync point. After each layout, and on request, the drag view is moved back to
 * that point, so its position survives relayout. A down touch that lands on no child is refused,
 * so it falls through to views beneath the overlay.
 */
package com.lannonex.base.ui.widget.float_window.core

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.lannonex.base.R
import drag.ViewDragCallback
import logging.Loggable

abstract class FloatDragWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Loggable {

    private fun getDragView(): View {
        return findViewById<View>(R.id.layout_root)!!
    }

    private var dragHelper: ViewDragHelper? = null

    fun attachTo(parent: ViewGroup) {
        // Re-adding a view that already has a parent would throw. Both -1 values mean
        // MATCH_PARENT.
        if (parent.indexOfChild(this) != -1) {
            return
        }

        parent.addView(this, ViewGroup.LayoutParams(-1, -1))
    }

    fun createDragHelper(group: ViewGroup) {
        dragHelper = ViewDragHelper.create(group, 1f, object : ViewDragCallback(group) {

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                getDragSyncPoint()?.set(releasedChild.left, releasedChild.top)
            }

            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return isDragChild(child, pointerId)
            }
        })
    }

    init {
        initDrag()
    }

    open fun initDrag() {
        createDragHelper(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // With no helper, or nothing under the finger, returning false lets the whole gesture
            // pass through.
            val helper = dragHelper ?: return false
            val topChildUnder = helper.findTopChildUnder(ev.x.toInt(), ev.y.toInt())
            if (topChildUnder == null) {
                return false
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    abstract fun isDragChild(child: View, pointerId: Int): Boolean

    abstract fun getDragSyncPoint(): Point?

    open fun syncDragPosition() {
        val dragPoint = getDragSyncPoint()
        // (-1, -1) means no drop has happened yet, so the laid-out place is kept. A point of (120,
        // 300) shifts the view so its left edge is at 120 and its top at 300.
        if (dragPoint != null && (dragPoint.x != -1 || dragPoint.y != -1)) {
            getDragView().offsetLeftAndRight(dragPoint.x - getDragView().left)
            getDragView().offsetTopAndBottom(dragPoint.y - getDragView().top)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return dragHelper?.shouldInterceptTouchEvent(event) ?: super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (dragHelper == null) {
            super.onTouchEvent(event)
        } else {
            // Returning true keeps the rest of the gesture coming to the helper.
            dragHelper?.processTouchEvent(event)
            true
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        syncDragPosition()
    }

    companion object {
        fun getDefaultSyncPoint(): Point {
            return Point(-1, -1)
        }
    }
}
