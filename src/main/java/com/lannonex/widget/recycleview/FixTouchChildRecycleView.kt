/*
 * Lets this RecyclerView keep a drag that runs mostly along its own scroll axis by asking its
 * parent to stop intercepting touches. A down event records the start point. Each move compares
 * the change in x and y since the previous event, then stores the new point. Every event still
 * goes through the normal RecyclerView dispatch afterward.
 */
package com.lannonex.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixTouchChildRecycleView : RecyclerView {
    /**
     * 滑动方向，0 为水平，其它为垂直
     */
    var orientation = 0

    //上一次触摸的点
    private var lastX = 0
    private var lastY = 0

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x.toInt()
                lastY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // LinearLayoutManager.HORIZONTAL is 0, so the default orientation is horizontal
                // and any other value counts as vertical. For example, a move of dx 12 and dy 3 in
                // horizontal mode blocks the parent from intercepting.
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    //水平方向滑动
                    if (Math.abs(moveX - lastX) > Math.abs(moveY - lastY)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    //垂直方向滑动
                    if (Math.abs(moveX - lastX) < Math.abs(moveY - lastY)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                // The deltas are measured per event rather than from the down point, so only the
                // latest step decides the direction.
                lastX = moveX
                lastY = moveY
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
