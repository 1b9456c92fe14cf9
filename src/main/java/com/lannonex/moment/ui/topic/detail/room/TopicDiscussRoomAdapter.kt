/*
 * Shows each discussion room as one row with its name, a small rounded cover image, a live Lottie
 * animation and its audience count. Every row uses the same layout.
 */
package com.lannonex.moment.ui.topic.detail.room

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.moment.R
import app.recycler.ListenerMultiItemAdapter

class TopicDiscussRoomAdapter : ListenerMultiItemAdapter<MomentTopic.DiscussRoomBean, BaseViewHolder>() {
    init {
        // Registers the only layout under type 0. getDefItemViewType returns 0 for every position,
        // so every row is built from this layout.
        addItemType(0, R.layout.moment_topic_details_room_item)
    }
    override fun convert(holder: BaseViewHolder, item: MomentTopic.DiscussRoomBean) {
        holder.setText(R.id.tv_name,item.name)
        holder.getView<ImageView>(R.id.iv_cover).loadImage(item.profileImgUrl,
            widthHeight = GlideImageHelper.getSmallSize(),
            radius = 80)
        // Called on each bind. resumeAnimation continues from the current progress rather than
        // restarting, so recycled rows keep their animation running.
        holder.getView<LottieAnimationView>(R.id.live_lottieView).resumeAnimation()
        // A null audienceNum shows "0". Otherwise the number is shown as text, so 37 becomes "37".
        holder.setText(R.id.tv_number,"${if (item.audienceNum == null) "0" else item.audienceNum.toString()}")
    }

    override fun getDefItemViewType(position: Int): Int {
        return 0
    }

}
