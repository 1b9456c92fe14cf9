/*
 * Relays gestures from a RecyclerView to the helper's listeners: a single tap up calls its click
 * listener and a long press its long-click listener, each given the RecyclerView as the view.
 */
package com.lannonex.widget

import android.view.GestureDetector
import android.view.MotionEvent

class GestureCallback(private val helper: RecyclerViewBlankAreaClickHelper) :
    GestureDetector.OnGestureListener {

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onLongPress(e: MotionEvent) {
        helper.onLongClickListener?.onLongClick(helper.recyclerView)
    }

    /**
     * Returning false leaves the down event unconsumed.
     */
    override fun onDown(e: MotionEvent) = false

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = false

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = false

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        helper.onClickListener?.onClick(helper.recyclerView)
        return false
    }

}
