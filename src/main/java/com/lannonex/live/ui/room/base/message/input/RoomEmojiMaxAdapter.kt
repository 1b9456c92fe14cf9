/*
 * Binds each RoomMessageEmojiMaxBean to one list row, loading its image URL into ivEmoji and
 * showing its name in tvName.
 */
package com.lannonex.live.ui.room.base.message.input

import android.widget.ImageView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.live.data.model.room.message.RoomMessageEmojiMaxBean

open class RoomEmojiMaxAdapter : ListenerBaseAdapter<RoomMessageEmojiMaxBean, BaseViewHolder>(R.layout.live_room_send_message_emoji_max_list_item) {
    override fun convert(holder: BaseViewHolder, item: RoomMessageEmojiMaxBean) {
        holder.getView<ImageView>(R.id.ivEmoji).loadImage(item.getImgUrl())
        holder.setText(R.id.tvName, item.getName())
    }

}
