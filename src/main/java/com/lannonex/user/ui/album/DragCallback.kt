/*
 * Handles drag moves in the album grid by moving items in the activity's adapter and flagging the
 * order as changed, and it lets drops land only on photo cells.
 */
package com.lannonex.user.ui.album

import androidx.recyclerview.widget.RecyclerView
import com.lannonex.utils.VibratorHelper

/**
 * 拖动监听
 */
class DragCallback(val activity: AlbumListActivity) : ItemMoveCallback() {

    override fun onDragMove(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int): Boolean {
        // Each move step shifts the data item immediately and sets orderChanged, so the title
        // button then saves the order instead of toggling the mode.
        moveDataItem(activity.adapter, activity.adapter.data, fromPosition, toPosition)
        VibratorHelper.vibrate(30L)
        activity.orderChanged = true
        return true
    }

    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Drops onto the add-photo or load-more cells are refused, so those cells keep their
        // places.
        return when (target.itemViewType) {
            // 只能放到照片条目上
            0 -> {
                super.canDropOver(recyclerView, current, target)
            }
            else -> {
                false
            }
        }
    }
}
