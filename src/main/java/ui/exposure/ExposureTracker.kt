/*
 * Collects the positions of list items that have become visible, so a subclass can report them in
 * batches. onItemViewVisible adds or removes positions as items appear and disappear, and
 * visibleMap keeps each position's last visibility. collectVisible re-adds every currently visible
 * position after exposedIds was cleared.
 */
package ui.exposure

import android.view.View

/**
 *页面曝光追踪封装类
 */
abstract class ExposureTracker {

    /**
     * Last known visibility per position; a position never reported counts as not visible.
     */
    private val visibleMap = HashMap<Int, Boolean>()
    val exposedIds: MutableList<Int> = arrayListOf()

    protected fun clearExposed() {
        exposedIds.clear()
    }

    fun reset() {
        exposedIds.clear()
        visibleMap.clear()
    }

    fun collectVisible() {
        visibleMap.forEach {
            if (it.value && !exposedIds.contains(it.key)) {
                exposedIds.add(it.key)
            }
        }
    }

    fun onItemViewVisible(position: Int, isExposed: Boolean, onlyOneExposure: Boolean = true) {

        if (!isTrackingEnabled()) {
            return
        }

        if (isExposed) {
            // In one-exposure mode a position is added only on a change from hidden to visible, so
            // an item that stays on screen is not added again after its position was reported and
            // cleared.
            if (onlyOneExposure) {
                //只统计一次曝光
                val isVisible = visibleMap[position] ?: false
                if (!isVisible && !exposedIds.contains(position)) {
                    exposedIds.add(position)
                }
            } else {
                if (!exposedIds.contains(position)) {
                    exposedIds.add(position)
                }
            }
            visibleMap[position] = true
        } else {
            // Hiding removes a position that is still waiting to be reported.
            exposedIds.remove(position)
            visibleMap[position] = false
        }
    }

    open fun onItemViewHidden(position: Int) {}

    abstract fun reportExposure()

    abstract fun onExposed(idList: List<Int>)

    open fun isTrackingEnabled(): Boolean {
        return true
    }

    /**
     * 判断View是否可以曝光的方法
     */
    open fun isViewExposable(view: View): Boolean {
        return false
    }
}
