/*
 * Binds one GiveawayGiftBean to each row of a gift list, showing the count prefixed with x, the
 * gift name, and the icon taken from the item's giftDTO.
 */
package com.lannonex.live.ui.giveaway

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImageDefault
import com.lannonex.live.R
import com.lannonex.live.data.model.giveaway.GiveawayGiftBean
import app.recycler.ListenerBaseAdapter

class GiftResultAdapter : ListenerBaseAdapter<GiveawayGiftBean, BaseViewHolder>(R.layout.live_giveaway_result_item) {

    override fun convert(holder: BaseViewHolder, item: GiveawayGiftBean) {
        holder.getView<TextView>(R.id.num).text = "x${item.num}"
        // When giftDTO is null, the name text is set to null and the icon call gets a null URL
        // together with the default-room placeholder.
        holder.getView<TextView>(R.id.giftName).text = item.giftDTO?.getGiftName()
        holder.getView<ImageView>(R.id.image).loadImageDefault(
            resUrl = item.giftDTO?.getGiftIcon(),
            resPlaceHolder = com.lannonex.base.R.drawable.base_bg_def_room
        )
    }

}
