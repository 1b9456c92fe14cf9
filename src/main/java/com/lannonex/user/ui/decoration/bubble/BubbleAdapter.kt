/*
 * Binds chat bubble decoration rows on top of DecorationAdapter's shared binding. Normal rows load
 * the image and name, then show the expiry text in one color for permanent items and another for
 * the rest. Placeholder rows get only the base binding.
 */
package com.lannonex.user.ui.decoration.bubble

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.user.R
import com.lannonex.user.data.model.decoration.DecorationItem
import com.lannonex.user.ui.decoration.core.DecorationAdapter

/**
 * Binds chat bubble rows: view type 0 is a normal item, -1 is the empty placeholder row.
 */
class BubbleAdapter : DecorationAdapter() {

    /**
     * Each view type has its own layout registered here. Only types 0 and -1 have a layout.
     */
    init {
        addItemType(0, R.layout.user_decoration_bubble_item)
        addItemType(-1, R.layout.user_decoration_bubble_item_empty)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DecorationItem
    ) {
        // The base convert runs first for both view types, so DecorationAdapter's shared binding
        // is applied before the row-specific fields.
        super.convert(holder, item)
        when (holder.itemViewType) {
            0 -> {
                holder.getView<ImageView>(R.id.iv_image).loadImage(item.url)
                holder.setText(R.id.tv_name, item.name)
                // isPermanent() picks base_color_8D8D8E; any other item gets base_color_279DEE.
                holder.setTextColor(
                    R.id.tv_time, ContextCompat.getColor(
                        holder.itemView.context,
                        if (item.isPermanent()) com.lannonex.base.R.color.base_color_8D8D8E
                        else com.lannonex.base.R.color.base_color_279DEE
                    )
                )
                // The expiry text comes from getResourcesExpiryDateText(), and its color was
                // already set above.
                holder.setText(R.id.tv_time, item.getResourcesExpiryDateText())
            }
            else -> {}
        }
    }
}
