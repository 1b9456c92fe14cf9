/*
 * Lets items in a RecyclerView be reordered by dragging, with long-press dragging turned off and
 * swiping disabled. Each move is handed to onDragMove, which subclasses override to react to it;
 * they can call moveDataItem to shift their data and notify the adapter.
 */
package com.lannonex.user.ui.album

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description:item拖动排序
 */
open class ItemMoveCallback : ItemTouchHelper.Callback() {

    //是否支持长按拖动，不支持
    override fun isLongPressDragEnabled(): Boolean {
        // With long press off, a drag only starts when the owning ItemTouchHelper's startDrag is
        // called.
        return false
    }

    /**
     * Swipe flags are always 0, so onSwiped is never triggered.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val layoutManager = recyclerView.layoutManager

        //线性布局管理器(含网格布局管理器)
        if (layoutManager is LinearLayoutManager) {
            //允许左、右拖动
            return makeMovementFlags(ItemTouchHelper.START or ItemTouchHelper.END, 0)
        }
        //允许上、下、左、右四个方向拖动
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0)
    }

    //当用户拖拽某个自UI时，该方法会被调用，交由onDragMove处理
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return onDragMove(recyclerView, viewHolder.adapterPosition, target.adapterPosition)
    }

    protected open fun onDragMove(
        recyclerView: RecyclerView,
        fromPosition: Int,
        toPosition: Int
    ): Boolean {
        // Returning false rejects the move, so by default nothing is reordered.
        return false
    }

    //该方法在某个回滚被滑动时会被调用，我们这里不需要此方法，所以空实现
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    /**
     * @param fromPosition 拖拽的位置
     * @param toPosition   目标位置
     */
    protected fun moveDataItem(adapter: RecyclerView.Adapter<*>, data: List<*>, fromPosition: Int, toPosition: Int) {
        // Adjacent swaps shift every item between the two positions by one. Moving from 1 to 3 in
        // [a, b, c, d] gives [a, c, b, d], then [a, c, d, b]. The list must be mutable for
        // Collections.swap.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                java.util.Collections.swap(data, i, i + 1)
            }
        } else if (fromPosition > toPosition) {
            for (i in fromPosition downTo toPosition + 1) {
                java.util.Collections.swap(data, i, i - 1)
            }
        }

        // Notified even when both positions are equal and no swap ran.
        adapter.notifyItemMoved(fromPosition, toPosition)
    }
}
