/*
 * Shows a moment's nine-grid images as square thumbnails. Assigning `moment` replaces the
 * adapter's items with a copy of that moment's `nineImageList`. `convert` then loads each item's
 * `mediaUrl` into the cell's ImageView at the small Glide size and quality 80, rounding the
 * corners only when `radius` is set.
 */
package com.lannonex.moment.ui.list

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.momment.MediaNineData
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.utils.ktx.setRoundedOutline
import com.lannonex.widget.R
import ui.adapter.ClickBindingAdapter

class MomentImageAdapter(val radius: Int? = null) :
    ClickBindingAdapter<MediaNineData>(R.layout.custom_item_nine_grid_image_square) {

    var moment: MomentBean? = null
        set(value) {
            field = value
            // `toMutableList` always builds a new list, so later adapter edits leave the moment's
            // own list untouched. A null moment or a null list passes null to `setNewInstance`.
            setNewInstance(value?.nineImageList?.toMutableList())
        }

    override fun convert(holder: BaseViewHolder, item: MediaNineData) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        radius?.let {
            imageView.setRoundedOutline(it)
        }
        // A null `mediaUrl` becomes an empty string. Without a `radius` the loader gets 0, so the
        // thumbnail stays square-cornered.
        imageView.loadImage(item.mediaUrl ?: "", radius = radius ?: 0, widthHeight = GlideImageHelper.getSmallSize(), quality = 80)
    }
}
