/*
 * Binds each image URL string of a vote into the item's ImageView as a thumbnail, with a square
 * placeholder drawable as the default image.
 */
package com.lannonex.live.ui.vote.details

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadThumbnail
import com.lannonex.live.R
import app.recycler.BaseItemBinder
import com.lannonex.base.R as BaseR

/**
 * @Description 投票图片列表
 */
class VoteImageAdapter : BaseItemBinder<String>(R.layout.live_vote_details_item_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // A single size of 80 is passed for both width and height of the thumbnail.
        holder.getView<ImageView>(R.id.iv_image)
            .loadThumbnail(
                item,
                widthHeight = 80,
                defaultImage = BaseR.drawable.base_bg_def_square
            )
    }
}
