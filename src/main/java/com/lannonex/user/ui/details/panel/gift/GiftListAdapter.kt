/*
 * Binds each GiftBean to one grid cell, showing its rack image, name and count.
 */
package com.lannonex.user.ui.details.panel.gift

import android.widget.ImageView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.gift.GiftBean
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.user.R

class GiftListAdapter : ListenerBaseAdapter<GiftBean, BaseViewHolder>(R.layout.user_details_item_gift) {

    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        // A null URL is passed to loadOssImage as an empty string, together with a default
        // drawable.
        holder.getView<ImageView>(R.id.iv_icon).loadOssImage(item.giftRackUrl ?: "", defaultImage = com.lannonex.base.R.drawable.base_shape_f5f5f5_10dp)
        holder.setText(R.id.tv_name, item.giftName ?: "")
        // A null giftNum shows just "x". A count of 3 shows as "x3".
        holder.setText(R.id.tv_count, "x" + (item.giftNum?.toString() ?: ""))
    }
}
