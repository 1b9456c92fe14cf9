/*
 * Binds one nine-grid image cell, choosing its size and scaling by how many items the grid's
 * adapter holds. A lone image takes its width, height and scale type from its own sizeInfo and
 * loads at a 50 percent proportion. With several images the cell keeps centre-crop and loads at
 * the helper's small width. MATRIX scaling gets its matrix cleared and Glide transforms skipped.
 */
package com.lannonex.moment.ui.details

import android.widget.ImageView
import com.lannonex.utils.ktx.dp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.momment.MediaNineData
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.widget.R
import moment.databinding.MomentDetailsActivityBinding

internal class MomentDetailsImageCellBinder(
    private val binding: MomentDetailsActivityBinding
) : (BaseViewHolder, MediaNineData) -> Unit {
    override fun invoke(holder: BaseViewHolder, item: MediaNineData) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        var resize: Int? = null
        var sizePercent: Int? = null
        var scaleType = ImageView.ScaleType.CENTER_CROP

        // A null adapter gives null, which is not 1, so it takes the multi-image branch.
        if (binding.nineGridView.adapter?.getItemCount() == 1) {
            val sizeInfo = item.sizeInfo
            sizePercent = 50
            holder.itemView.layoutParams.width = sizeInfo.width
            holder.itemView.layoutParams.height = sizeInfo.height
            // Reassigning the params makes the view request a new layout with the changed size.
            holder.itemView.setLayoutParams(holder.itemView.layoutParams);
            scaleType = sizeInfo.scaleType
        } else {
            resize = GlideImageHelper.getSmallSize()
        }

        imageView.scaleType = scaleType
        if (scaleType == ImageView.ScaleType.MATRIX) {
            // Clears any matrix left from an earlier bind of this view before the new image loads.
            imageView.imageMatrix = null
            imageView.loadOssImage(
                item.mediaUrl,
                radius = 5.dp,
                width = resize,
                proportion = sizePercent,
                quality = 80,
                defaultImage = com.lannonex.base.R.drawable.base_bg_def_square,
                builder = { it.dontTransform() }
            )
        } else {
            imageView.loadOssImage(
                item.mediaUrl,
                radius = 5.dp,
                width = resize,
                proportion = sizePercent,
                quality = 80,
                defaultImage = com.lannonex.base.R.drawable.base_bg_def_square,
            )
        }
    }
}
