package com.lannonex.widget.float_window

import android.util.SparseArray

/**
 * Keeps up to [maxSize] removed item views of each view type, to show again.
 */
open class SimpleRecycler(private val maxSize: Int) {

    private val pool = SparseArray<ArrayDeque<FloatWindowView>>()

    fun get(itemViewType: Int): FloatWindowView? = pool[itemViewType]?.removeFirstOrNull()

    fun put(itemViewType: Int, view: FloatWindowView) {
        val views = pool[itemViewType] ?: ArrayDeque<FloatWindowView>().also { pool.put(itemViewType, it) }
        if (views.size < maxSize) views.addLast(view)
    }

    fun clear() {
        for (i in 0 until pool.size()) {
            pool.valueAt(i).forEach { it.onCleared() }
        }
        pool.clear()
    }
}
