/*
 * Extends RecyclerView to claim drags along its scrolling axis from the parent. In horizontal mode
 * it calls onLastEvent when a gesture that begins at the right end drags left. wasAtEdge carries
 * this state from one gesture to the next.
 */
package com.lannonex.moment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class LastEventRecycleView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var onLastEvent: (() -> Unit)?=null
    private var lastX:Int = 0
    private var lastY : Int = 0
    /**
     * Defaults to 0, which equals RecyclerView.HORIZONTAL, so the horizontal branch runs unless
     * this is set otherwise.
     */
    var orientation = 0
    private var wasAtEdge =false
    private var pendingLastEvent = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x.toInt()
                lastY = ev.y.toInt()
                pendingLastEvent = false
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = ev.x.toInt()
                val currentY = ev.y.toInt()
                if (orientation == RecyclerView.HORIZONTAL) {
                    if (Math.abs(currentX - lastX) > Math.abs(currentY - lastY)) {
                        if (wasAtEdge && this.isAtHorizontalEnd) { // 当前滚动到了最右边
                            // Each horizontal-dominant move overwrites the flag: a step of -5 sets
                            // it and a later step of -2 clears it, so the last such move decides.
                            pendingLastEvent = currentX - lastX <= -3 // 只有从右向左滑动时才标记
                        }
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    if (Math.abs(currentX - lastX) < Math.abs(currentY - lastY)) {
                        // 上下滚动时，禁止父view拦截事件
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                lastX = currentX
                lastY = currentY
            }
            MotionEvent.ACTION_UP -> {
                if (wasAtEdge && pendingLastEvent) {
                    onLastEvent?.invoke()
                }
                // Recorded only on lift, so the callback needs a gesture that starts from the end
                // position the previous gesture left.
                wasAtEdge = this.isAtHorizontalEnd
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * True when extent plus offset covers the range, as in 1080 + 920 >= 2000, and also when the
     * content is no wider than the view.
     */
    val isAtHorizontalEnd: Boolean
        get() = computeHorizontalScrollExtent() + computeHorizontalScrollOffset() >= computeHorizontalScrollRange()
}
