/*
 * Renders the channel list with two row types. Type 1 uses the title layout and gets no binding.
 * Type 2 shows a room's name, its display id prefixed by a localized label, a round cover and an
 * optional language label. The type 1 title row is the one ChannelViewModel inserts at the top.
 * Taps on channel_item_root are registered as child clicks.
 */
package com.lannonex.live.ui.channel

import app.recycler.ListenerMultiItemAdapter
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.live.data.model.channel.Room
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setGradientBackground

class ChannelListAdapter :
    ListenerMultiItemAdapter<Room, BaseViewHolder>() {

    init {
        addItemType(1, R.layout.live_room_channel_item_title)
        addItemType(2, R.layout.live_room_channel_item_list)
        addChildClickViewIds(R.id.channel_item_root)
    }

    override fun convert(holder: BaseViewHolder, item: Room) {
        // Only room rows (type 2) need binding; the title row is static
        if (item.itemType == 2) {
            holder.setText(R.id.tv_channel_name, item.name)
            holder.setText(
                R.id.tv_id,
                getString2(com.lannonex.base.R.string.base_channel_id) + item.displayRoomId
            )
            // The cover loads at the helper's small size with corner radius 80, and falls back to
            // the default room drawable.
            holder.getView<ImageView>(R.id.iv_channel_img).loadImage(
                item.profileImgUrl,
                widthHeight = GlideImageHelper.getSmallSize(),
                radius = 80,
                defaultImage = com.lannonex.base.R.drawable.base_bg_def_room
            )
            // The label row is hidden when the label is null or its title is an empty string. A
            // null title still shows the row, with null text. For example, title "" gives gone,
            // while title null gives visible and blank.
            item.liveRoomLanguageLabel?.let {
                if (it.getTitle() != null && it.getTitle()!!.isEmpty()) {
                    holder.setGone(R.id.tv_lebal, true)
                } else {
                    holder.setGone(R.id.tv_lebal, false)
                    holder.setText(R.id.tv_lebal, item.liveRoomLanguageLabel?.getTitle())
                    // A gradient background with radius 30 is applied only when the label has at
                    // least one color.
                    if (!item.liveRoomLanguageLabel?.colorList.isNullOrEmpty()) {
                        holder.getViewOrNull<View>(R.id.tv_lebal)
                            ?.setGradientBackground(item.liveRoomLanguageLabel?.colorList, 30)
                    }
                }
            } ?: run {
                holder.setGone(R.id.tv_lebal, true)
            }
        }
    }
}
