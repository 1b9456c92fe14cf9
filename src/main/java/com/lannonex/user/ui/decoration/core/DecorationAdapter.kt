/*
 * Adds single-selection styling to a multi-type decoration list. Rows match the selection by
 * contentId, and both full binds and payload-1 partial binds restyle through bindSelection.
 */
package com.lannonex.user.ui.decoration.core

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.user.R
import com.lannonex.user.data.model.decoration.DecorationItem
import logging.Loggable
import app.recycler.ListenerMultiItemAdapter

abstract class DecorationAdapter : ListenerMultiItemAdapter<DecorationItem, BaseViewHolder>(),
    Loggable {
    
    companion object
    
    var selectedItem: DecorationItem? = null
        set(value) {
            // Every assignment, even of the same item, rebinds all rows with payload 1, so the
            // payload overload of convert restyles them without a full rebind.
            field = value
            // 以 payload 1 局部刷新选中状态
            notifyItemRangeChanged(0, itemCount, 1)
        }
    
    override fun convert(
        holder: BaseViewHolder,
        item: DecorationItem
    ) {
        // 处理选中状态的样式
        bindSelection(holder, item)
    }
    
    override fun convert(
        holder: BaseViewHolder,
        item: DecorationItem,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only payload 1 is acted on here; other payloads are left to super.convert.
        payloads.forEach {
            if (it == 1) {
                bindSelection(holder, item)
            }
        }
    }
    
    /**
     * 处理选中状态的样式
     */
    open fun bindSelection(
        holder: BaseViewHolder,
        item: DecorationItem
    ) {
        if (isSelected(item)) {
            holder.itemView.setBackgroundResource(R.drawable.user_decoration_item_selected_bg)
            holder.getViewOrNull<View>(R.id.iv_selected)?.visibility = View.VISIBLE
        } else {
            holder.itemView.setBackgroundResource(com.lannonex.base.R.drawable.base_shape_ffffff_12dp)
            holder.getViewOrNull<View>(R.id.iv_selected)?.visibility = View.GONE
        }
    }
    
    fun isSelected(item: DecorationItem): Boolean {
        // Compares by contentId rather than identity, so a reloaded copy of the picked item still
        // shows as selected.
        return item.contentId == selectedItem?.contentId
    }
}
