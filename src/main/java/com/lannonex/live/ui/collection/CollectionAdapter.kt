/*
 * Binds each collected RoomBean to one list row, showing the channel id text, the name, a rounded
 * cover image and an optional language label.
 */
package com.lannonex.live.ui.collection

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.live.room.RoomBean
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setGradientBackground
import app.recycler.ListenerBaseAdapter
import com.lannonex.base.R as BaseR

class CollectionAdapter :
    ListenerBaseAdapter<RoomBean, BaseViewHolder>(R.layout.live_collection_item) {

    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        //ID
        holder.setText(R.id.tv_id, getString2(BaseR.string.base_channel_id) + item.displayRoomId)
        //名称
        holder.setText(R.id.tv_name, item.name)
        //头像
        val coverView = holder.getView<ImageView>(R.id.iv_cover)
        // The cover is loaded at the small size with radius 80. The default room drawable is the
        // fallback image.
        coverView.loadImage(
            item.profileImgUrl,
            widthHeight = GlideImageHelper.getSmallSize(), radius = 80,
            defaultImage = BaseR.drawable.base_bg_def_room
        )

        // Visibility is set on both branches because rows are recycled. Otherwise, a row without a
        // label could keep the label shown for an earlier item.
        val label = item.liveRoomLanguageLabel
        if (label != null) {
            holder.setVisible(R.id.tv_label, true)
            //标签
            holder.setText(R.id.tv_label, label.getTitle() ?: "")
            // When the label has no color list, a fixed two-color gradient is used instead.
            val color = label.colorList ?: listOf("#FDB582", "#F85036")
            holder.getView<View>(R.id.tv_label)?.setGradientBackground(color, radius = 12)
        } else {
            holder.setVisible(R.id.tv_label, false)
        }
    }
}
