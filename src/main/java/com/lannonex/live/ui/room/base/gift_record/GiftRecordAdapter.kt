/*
 * Binds each gift record to one list row, with the layout set by the constructor argument. Sender
 * avatar and gift icon go to images, and the sender, recipient and gift names go to text views.
 * The count is rendered through a string template, and the send time is shown as a relative time
 * via DateUtils2.
 */
package com.lannonex.live.ui.room.base.gift_record

import android.widget.ImageView
import com.lannonex.utils.ktx.getString2
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.live.R
import app.date.DateUtils2
import app.room.gift.GiftRecordManager
import app.recycler.ListenerBaseAdapter

class GiftRecordAdapter :
    ListenerBaseAdapter<GiftRecordManager.GiftRecord, BaseViewHolder>(R.layout.live_room_gift_record_item_list) {
    override fun convert(holder: BaseViewHolder, item: GiftRecordManager.GiftRecord) {
        holder.getView<ImageView>(R.id.ivAvatar)?.loadImage(item.senderAvatar)
        holder.getView<ImageView>(R.id.ivGift)?.loadOssImage(item.giftIcon)
        holder.setText(R.id.tvName, item.senderName)
        holder.setText(R.id.tvRecipient, item.receiverName)
        holder.setText(R.id.tvGiftName, item.giftName)
        // The count goes through format rather than straight into setText, so the string resource
        // decides how the number is worded.
        holder.getView<TextView>(R.id.tvGiftCount)?.text =
            java.lang.String.format(
                getString2(R.string.live_room_gift_record_gift_number),
                item.giftCount
            )
        holder.setText(R.id.tvTime, DateUtils2.formatRelativeTime(item.time))
    }
}
