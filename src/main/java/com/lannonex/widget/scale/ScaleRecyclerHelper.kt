/*
 * Keeps a RecyclerView and a ScaleTabView scrolling together horizontally. The recycler's listener
 * sums its dx into scrollOffset and, while the list is moving, pushes the converted offset to the
 * tab view. The tab view's listener works the other way only while the list is idle, scrolling the
 * list by the converted change. Both listeners report the end of a scroll to dragEndListener.
 * bindScaleView must be called to attach them, and calling it again detaches the old ones first.
 */
package com.lannonex.widget.scale

import androidx.recyclerview.widget.RecyclerView

/**
 * ScaleTabView和RecyclerView的同步滚动的帮助类
 */
open class ScaleRecyclerHelper(val recyclerView: RecyclerView) {
    private var scaleView: ScaleTabView? = null
    /**
     * Set only by the recycler's listener. It decides which direction the sync runs, so neither
     * view's update is fed back to itself.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Holds the negated sum of recycler dx: scrolling by 30 and then 20 gives -50.
     * resetScrollOffset sets it back to zero.
     */
    private var scrollOffset = 0f
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var scaleListener: ScaleTabView.ScrollListener? = null

    /**
     * recyclerView和滚动条的拖拽结束回调
     */
    interface DragEndListener {
        fun onDragEnd(isDrag: Boolean)
    }

    var dragEndListener: DragEndListener? = null

    /**
     * recyclerview滚动事件
     */
    class RecyclerScrollListener(
        var helper: ScaleRecyclerHelper
    ) :
        RecyclerView.OnScrollListener() {

        /**
         * True from SCROLL_STATE_DRAGGING until the next idle is reported, so a scroll that was
         * only a fling reports false.
         */
        private var isDragging = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            helper.scrollState = newState
            helper.log("recyclerView onScrolled() onScrollStateChanged:$newState isDragging:$isDragging")
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {//滚动结束
                    helper.postScrolledEnd(isDragging)
                    isDragging = false
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {//拖拽调整
                    isDragging = true
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {//惯性滚动

                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            helper.scrollOffset -= dx
            val layoutOffset = helper.scrollOffset
            // Offsets that arrive while the state is idle are not sent to the tab view, which
            // keeps list moves driven by the tab view from echoing back.
            if (helper.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                val offset = helper.convertOffset(layoutOffset, true)
                helper.scaleView?.setOffset(offset.toInt())
            }
        }
    }

    /**
     * ScaleTabView的滑动回调
     */
    class ScaleViewListener(var helper: ScaleRecyclerHelper) : ScaleTabView.ScrollListener {

        private var isDragging = false

        override fun onOffsetChanged(offset: Float) {
            super.onOffsetChanged(offset)
            if (helper.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // Despite its name, this value is an offset in list pixels.
                val velocity = helper.convertOffset(offset, false)
                val currentOffset = velocity.toInt()
                val oldOffset = helper.scrollOffset.toInt()
                // Scrolls by the gap between the target and the stored offset. For example, with a
                // ratio of 4 and a tab offset of 10 the target is 40; with a stored -30 this calls
                // scrollBy(-70), and onScrolled then moves scrollOffset to 40.
                helper.recyclerView.scrollBy(-(currentOffset - oldOffset), 0)
            }
        }

        override fun onScrollStateChanged(state: Int) {
            super.onScrollStateChanged(state)
            helper.log("scaleView onScrollStateChanged() state:$state isDragging:$isDragging")
            when (state) {
                RecyclerView.SCROLL_STATE_IDLE -> {//滚动结束
                    helper.postScrolledEnd(isDragging)
                    isDragging = false
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {//拖拽调整
                    isDragging = true
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {//惯性滚动

                }
            }
        }
    }

    /**
     * Open so a subclass can supply a different width for the offset ratio.
     */
    open fun getRecyclerWidth(): Int {
        return recyclerView.width
    }

    /**
     * 换算偏移量
     */
    fun convertOffset(recyclerOffset: Float, isToScaleOffset: Boolean = true): Float {
        //recyclerView宽度与刻度宽度的比例
        val itemRatio: Float = getRecyclerWidth() / (scaleView?.largeScaleWidth?.toFloat() ?: 1f)
        // The ratio is the recycler width divided by largeScaleWidth, or the width itself if no
        // tab view is bound. With 1080 and 120 the ratio is 9, so a list offset of -90 maps to -10
        // and back again.
        return if (isToScaleOffset) {
            recyclerOffset / itemRatio
        } else {
            recyclerOffset * itemRatio
        }
    }

    /**
     * scaleTabView和recyclerview已经同步滚动结束时调用
     */
    private fun postScrolledEnd(isDragging: Boolean) {
        log("postScrolledEnd() isDragging:$isDragging")
        dragEndListener?.onDragEnd(isDragging)
    }

    fun resetScrollOffset() {
        scrollOffset = 0f
    }

    /**
     * 绑定ScaleTabView
     */
    fun bindScaleView(scaleView: ScaleTabView?) {
        scrollListener?.let {
            recyclerView.removeOnScrollListener(it)
        }
        scaleListener?.let {
            this.scaleView?.removeScrollListener(it)
        }
        // Assigned before the null check, so passing null unbinds the tab view and leaves no
        // listeners attached.
        this.scaleView = scaleView
        scaleView ?: return
        // Each listener is created once and reused, so the remove calls on a later bind find the
        // same instances.
        if (scrollListener == null) {
            scrollListener = RecyclerScrollListener(this)
        }
        if (scaleListener == null) {
            scaleListener = ScaleViewListener(this)
        }
        recyclerView.addOnScrollListener(scrollListener!!)
        scaleView.addScrollListener(scaleListener!!)
    }

    /**
     * The body is empty, so every message passed here is discarded.
     */
    protected fun log(msg: String) {
    }
}
