/*
 * Binds each emoji cell with its name and, only for game entries, an icon loaded from the bean's
 * local image resource, using the layout ids of the large-emoji adapter.
 */
package com.lannonex.live.ui.room.base.message.input

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.live.R
import com.lannonex.live.data.model.room.message.RoomMessageEmojiGameBean
import com.lannonex.live.data.model.room.message.RoomMessageEmojiMaxBean

class ExpressionGameAdapter : RoomEmojiMaxAdapter() {

    override fun convert(holder: BaseViewHolder, item: RoomMessageEmojiMaxBean) {
        // Items that are not game beans only get their name set here.
        if (item is RoomMessageEmojiGameBean) {
            val image = holder.getView<ImageView>(R.id.ivEmoji)
            image.loadOssImage(item.getLocalImageRes())
        }
        holder.setText(R.id.tvName, item.getName())
    }
}
