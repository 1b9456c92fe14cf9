/*
 * Binds one room menu item by setting its icon resource and title text. RoomMenuGroupAdapter uses
 * it for each group's nested list.
 */
package com.lannonex.live.ui.room.base.menu

import android.widget.ImageView
import app.recycler.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.ui.room.base.menu.model.RoomMenuItem

class RoomMenuItemAdapter : BaseItemBinder<RoomMenuItem>(R.layout.live_room_menu_item) {

    override fun convert(holder: BaseViewHolder, item: RoomMenuItem) {
        holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.icon)
        holder.setText(R.id.tv_title, item.name)
    }

}
