/*
 * Binds gift beans to rows of the gift item layout; the only thing drawn per row is the image
 * loaded from the gift's rack URL.
 */
package com.lannonex.live.ui.room.base.user

import android.widget.ImageView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.gift.GiftBean
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.live.R

class GiftAdapter:ListenerBaseAdapter<GiftBean, BaseViewHolder>(R.layout.live_room_item_gift) {

    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        holder.getView<ImageView>(R.id.iv_gift).loadOssImage(item.giftRackUrl)
    }
}
