/*
 * Tracks which RecyclerView items count as exposed. On each scroll callback, or when called
 * directly, it reads the visible position range from the layout manager and measures how much of
 * each item view is on screen. It then tells each registered ExposureTracker whether that position
 * passes the visible-percent threshold, and asks each tracker to report. The helper registers
 * itself as a scroll listener in init. release unregisters it and clears the trackers, and release
 * also runs when the given Lifecycle is destroyed. Only trackers already in the list when a
 * dispatch runs are told anything.
 */
package com.lannonex.base.support.helper.statistical.list

import android.graphics.Rect
import android.view.View
import android.view.View.VISIBLE

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import ui.exposure.ExposureTracker

import logging.Loggable

/**
 * 列表项曝光统计辅助类
 */
class ExposeHelper(
    lifecycle: Lifecycle? = null,
    private var mRecyclerView: RecyclerView? = null,
    private var mVisiblePercent: Float = VISIBLE_PERCENT, // 可见百分比
    private val mHeaderViewCount: Int = 0, // 头部View 数量
    private var mAllOrientation: Boolean = false, // 是否不区分方向
) : RecyclerView.OnScrollListener(), Loggable {

    /**
     * Registered trackers, kept free of duplicates by addExposeHandler and emptied by release;
     * every pass walks them in insertion order.
     */
    private val exposeHandlers: MutableList<ExposureTracker> = mutableListOf()

    init {
        // With a null lifecycle nothing calls release automatically, so the owner must call it to
        // detach the scroll listener.
        lifecycle?.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    release()
                }
            },
        )

        // mRecyclerView is only ever set through the constructor, so a helper built with a null
        // RecyclerView does nothing in dispatchExposure.
        mRecyclerView?.addOnScrollListener(this)
    }

    fun addExposeHandler(exposeHandler: ExposureTracker) {
        // contains compares with equals, so a tracker equal to one already added is ignored.
        if (!exposeHandlers.contains(exposeHandler)) {
            exposeHandlers.add(exposeHandler)
        }
    }

    /**
     * After release, dispatchExposure returns at once because mRecyclerView is null, and
     * refreshExposure and invalidateExposure find no trackers to call.
     */
    fun release() {
        mRecyclerView?.removeOnScrollListener(this)
        mRecyclerView = null
        exposeHandlers.clear()
    }

    /**
     * 获取位置范围集合
     */
    private fun mergePositionRange(
        startPos: IntArray,
        endPos: IntArray,
    ): IntArray {

        // 求起始最小值
        var startArgs = startPos[0]
        // Covers every span with one range, e.g. starts [4, 3] and ends [9, 10] give [3, 10]; both
        // arrays must be non-empty or the [0] reads throw.
        for (i in 1 until startPos.size) {
            if (startArgs > startPos[i]) {
                startArgs = startPos[i]
            }
        }

        // 求末尾最大值
        var endArgs = endPos[0]
        for (i in 1 until endPos.size) {
            if (endArgs < endPos[i]) {
                endArgs = endPos[i]
            }
        }

        return intArrayOf(startArgs, endArgs)
    }

    /**
     * 获取 GRID_MANAGER 可见位置
     */
    private fun getGridVisiblePositions(layoutManager: GridLayoutManager): IntArray {
        val startItem = layoutManager.findFirstVisibleItemPosition()
        val endItem = layoutManager.findLastVisibleItemPosition()

        return intArrayOf(startItem, endItem)
    }

    /**
     * 获取 LINEAR_MANAGER 可见位置
     */
    private fun getLinearVisiblePositions(layoutManager: LinearLayoutManager): IntArray {
        // An empty list gives -1 for both ends, so dispatchExposure's loop visits only position
        // -1, whose view lookup finds no child.
        val startItem = layoutManager.findFirstVisibleItemPosition()
        val endItem = layoutManager.findLastVisibleItemPosition()

        return intArrayOf(startItem, endItem)
    }

    /**
     * 获取 STAGGERED_GRID_MANAGER 可见位置
     */
    private fun getStaggeredVisiblePositions(layoutManager: StaggeredGridLayoutManager): IntArray {
        // One slot per span, each filled with that span's own first or last visible position
        // before the two arrays are merged into one range.
        val startArr = IntArray(layoutManager.spanCount)
        val endArr = IntArray(layoutManager.spanCount)

        layoutManager.findFirstVisibleItemPositions(startArr)
        layoutManager.findLastVisibleItemPositions(endArr)

        return mergePositionRange(startArr, endArr)
    }

    fun getVisiblePercent(): Float {
        return mVisiblePercent
    }

    /**
     * throttle is passed on unchanged as the resend argument of checkItemExposure. The method
     * returns without telling trackers anything if the list is hidden, has no on-screen area, or
     * uses a layout manager outside the handled kinds.
     */
    fun dispatchExposure(throttle: Boolean = true) {
        mRecyclerView?.let { rv ->
            if (rv.visibility != VISIBLE || !rv.isShown) {
                return
            }

            val rvRect = Rect()
            // getGlobalVisibleRect returns false when no part of the list is on screen.
            if (!rv.getGlobalVisibleRect(rvRect)) {
                return
            }
            try {

                val layoutManager = rv.layoutManager

                var positions: IntArray
                val orientation: Int

                // Orientation is taken from the same manager, so checkItemExposure knows which
                // axis to measure.
                when (layoutManager) {
                    is LinearLayoutManager -> {
                        positions = getLinearVisiblePositions(layoutManager)
                        orientation = layoutManager.orientation
                    }

                    is GridLayoutManager -> {
                        positions = getGridVisiblePositions(layoutManager)
                        orientation = layoutManager.orientation
                    }

                    is StaggeredGridLayoutManager -> {
                        positions = getStaggeredVisiblePositions(layoutManager)
                        orientation = layoutManager.orientation
                    }

                    else -> {
                        return
                    }
                }
                if (positions.size < 2) {
                    return
                }

                // 屏幕内可视条目从position[0]开始到position[1]结束
                logI("ExposeHelper   --- 屏幕内可见条目的起始位置：" + positions[0] + "---" + positions[1])

                // Walks the range inclusively, e.g. positions [3, 7] checks five views, 3 through
                // 7.
                var i = positions[0]

                while (i <= positions[1]) {
                    // positions[1] 为当前可见item的最后一个 [0]可见item的第一个  进行遍历，根据位置查找对应View
                    val holder = layoutManager.findViewByPosition(i)
                    // findViewByPosition can return null for a position with no attached view;
                    // checkItemExposure then skips that position.
                    checkItemExposure(holder, i, orientation, throttle)
                    i++
                }

                // 通知各 Handler 上报
                exposeHandlers.forEach {
                    // Reporting runs once per pass, after every visible position has been checked.
                    it.reportExposure()
                }
            } catch (e: Exception) {
                // An exception while measuring or notifying is logged and swallowed, so trackers
                // later in the pass are not called but the scroll callback never fails.
                e.printStackTrace()
                logE("ExposeHelper   ---   error ${e.message}")
            }
        }
    }

    /**
     * Works from the trackers alone, without measuring views, one tracker at a time; each collects
     * and, if resend is true, reports straight after.
     */
    fun refreshExposure(resend: Boolean = true) {
        exposeHandlers.forEach {
            it.collectVisible()
            if (resend) {
                it.reportExposure()
            }
        }
    }

    /**
     * Resets every tracker, then re-measures only when throttle is true; with false, the trackers
     * stay reset until the next scroll callback or dispatch.
     */
    fun invalidateExposure(throttle: Boolean = true) {
        exposeHandlers.forEach { it.reset() }
        if (throttle) {
            dispatchExposure(false)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Every tracker hears each state change before measuring, including the change to idle.
        exposeHandlers.forEach { it.onItemViewHidden(newState) }

        // Idle, dragging and settling all trigger the same dispatch with throttle true.
        when (newState) {
            SCROLL_STATE_IDLE -> {
                // 停止滑动时上报
                dispatchExposure()
            }

            SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING -> {
                // 滑动过程中有可能漏报，停止滑动时一定会漏报，以停止时为准
                dispatchExposure()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Fires on every scroll step, so dispatchExposure also runs repeatedly during a drag or
        // fling, not only on state changes.
        super.onScrolled(recyclerView, dx, dy)

        // 这里实时监听还是会有部分item已经回收，回收时未上报的问题，在onScrollStateChanged()回调时，才进行真正历史可见上报。
        dispatchExposure()
    }

    /**
     * 检查并上报
     *
     * @param holder 条目的 View，可为空
     * @param position  条目位置
     * @param orientation RecyclerView的方向
     * @param resend 是否重发请求
     */
    fun checkItemExposure(
        holder: View?,
        position: Int,
        orientation: Int,
        resend: Boolean,
    ) {
        // 根据滑动 判断当前可见item 是否exposed
        holder?.let {

            // 跳过头部 View
            if (position > mHeaderViewCount - 1) {

                // Positions below mHeaderViewCount are skipped, e.g. with 2 headers, positions 0
                // and 1 are never reported.
                var visibleWidth = 0
                var visibleHeight = 0

                val exposed: Boolean

                // Receives the on-screen part of the view in window coordinates; its size is
                // compared with the measured size, so a view clipped by the list edge counts only
                // partly.
                val visibleRect = Rect()

                // 1.View 是否在屏幕内可见
                val isVisibleGlobal = it.getGlobalVisibleRect(visibleRect)

                // 2.当前View是否展示出来
                val isShowVisible = it.visibility == VISIBLE && it.isShown

                // A hidden or fully off-screen view gets no tracker call at all, not a false one.
                // For a 200 px tall view at 0.65, visibleHeight + 1 must reach 130, so 129 px
                // suffice. Without mAllOrientation, a vertical list checks height only, so a view
                // cut in width still counts.
                if (isShowVisible && isVisibleGlobal) {

                    // 3.横向
                    val horizontal = orientation == HORIZONTAL

                    // 4.竖直
                    val veritical = orientation == VERTICAL

                    // 5.可见高度
                    visibleHeight = visibleRect.height()

                    // 6.可见宽度
                    visibleWidth = visibleRect.width()

                    // 7.屏幕内查看高度。 可见高度+1 >= 可曝光高度就认为是完全可见。
                    val isHeightVisible = visibleHeight + 1 >= it.measuredHeight * mVisiblePercent

                    // 8.宽度 - 同上面。
                    val isWidthVisible = visibleWidth + 1 >= it.measuredWidth * mVisiblePercent


                    // 是否 不区分方向
                    exposed =
                        if (mAllOrientation) {
                            // 不区分方向时，高度和宽度都要满足可见比例
                            isHeightVisible && isWidthVisible
                        } else {
                            // 区分方向的话
                            // 是否垂直 && 水平上显示出来高度  || 是否水平 && 垂直上显示出来 宽度
                            (veritical && isHeightVisible) || (horizontal && isWidthVisible)
                        }

                    // 上报曝光
                    if (isVisibleGlobal && exposed) {
                        // Only trackers whose isViewExposable returns false for this view are
                        // called; the others are skipped for it.
                        exposeHandlers.forEach {
                            if (!it.isViewExposable(holder)) {
                                it.onItemViewVisible(position, true, resend)
                            }
                        }
                    } else {
                        // Same filter, reporting not exposed, e.g. a vertical item showing 100 of
                        // 200 px at 0.65 fails because 101 < 130.
                        exposeHandlers.forEach {
                            if (!it.isViewExposable(holder)) {
                                it.onItemViewVisible(position, false, resend)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Has no range check and affects only checks made after the call.
     */
    fun setVisiblePercent(visiblePercent: Float) {
        mVisiblePercent = visiblePercent
    }

    companion object {
        /**
         * Default for mVisiblePercent: an item needs 65% of its measured size on screen, less the
         * one-pixel slack.
         */
        private const val VISIBLE_PERCENT = 0.65f // 曝光可见百分比。（0~1）检测
    }
}
