/*
 * Binds each menu group as a title above a nested item list. A RoomMenuItemAdapter drives that
 * list and shares this binder's item click listener. updateItem notifies a group row with a
 * payload that names an inner position. The payload convert forwards that payload to the nested
 * adapter as a partial change instead of rebinding the whole group.
 */
package com.lannonex.live.ui.room.base.menu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.ui.room.base.menu.model.RoomMenuGroup
import com.lannonex.live.ui.room.base.menu.model.RoomMenuItem
import logging.Loggable

class RoomMenuGroupAdapter : BaseItemBinder<RoomMenuGroup>(R.layout.live_room_menu_item_list), Loggable {

    override fun convert(holder: BaseViewHolder, item: RoomMenuGroup) {
        holder.setText(R.id.tv_title, item.name)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        if (item.list.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            // Reuses the nested adapter a recycled holder already carries, so the listener is
            // attached once per view, not on every bind.
            val menuAdapter = (recyclerView.adapter as? RoomMenuItemAdapter) ?: run {
                RoomMenuItemAdapter().also {
                    it.setOnItemClickListener(getOnItemClickListener())
                    recyclerView.adapter = it
                }
            }
            menuAdapter.setData2(item.list)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RoomMenuGroup, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payloads other than ItemNotifyPayload are ignored here. Each ItemNotifyPayload refreshes
        // just one inner row, carrying its own payload along.
        payloads.forEach { payload ->
            if (payload is ItemNotifyPayload) {
                val menuAdapter = (holder.getView<RecyclerView>(R.id.recyclerView).adapter as? RoomMenuItemAdapter)
                menuAdapter?.notifyItemChanged(payload.notifyItemPosition, payload.payload)
            }
        }
    }

    /**
     * Finds the first match in group order, then item order. For example, a match at group 1, item
     * 2 notifies row 1 with ItemNotifyPayload(2, payload). finish runs before the notify, so its
     * changes show in the refresh. With no match, nothing happens.
     */
    fun updateItem(predicate: (RoomMenuItem) -> Boolean, payload: Any? = null, finish: ((RoomMenuItem) -> Unit)? = null) {
        getItems().forEachIndexed { index, data ->
            data.list.forEachIndexed { index2, item ->
                if (predicate(item)) {
                    finish?.invoke(item)
                    notifyItemChanged(index, ItemNotifyPayload(index2, payload))
                    return
                }
            }
        }
    }

    data class ItemNotifyPayload(val notifyItemPosition: Int, val payload: Any?)
}
