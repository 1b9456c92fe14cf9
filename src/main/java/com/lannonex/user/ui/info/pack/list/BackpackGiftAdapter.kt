/*
 * Binds each backpack gift to a grid cell with its icon, name, count and price. A gift worth zero
 * gold is shown with the free label, and its currency unit is hidden.
 */
package com.lannonex.user.ui.info.pack.list

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.gift.BackpackGiftItemBean
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.user.R
import app.recycler.ListenerBaseAdapter

class BackpackGiftAdapter : ListenerBaseAdapter<BackpackGiftItemBean, BaseViewHolder>(R.layout.user_backpack_item) {

    override fun convert(holder: BaseViewHolder, item: BackpackGiftItemBean) {
        holder.getView<ImageView>(R.id.ivIcon).loadOssImage(
            item.getGiftIcon().orEmpty(),
            defaultImage = R.drawable.user_index_pack_shape_f5f5f5_10dp
        )

        holder.setText(R.id.tvName, item.getGiftName().orEmpty())
        // A null number yields just "x".
        holder.setText(R.id.tvCount, "x${item.number?.toString().orEmpty()}")
        holder.setText(R.id.tvUnit, item.getCurrencyType()?.unitName.orEmpty())

        // Only an exact 0 counts as free. A null gold value takes the else branch, so the price is
        // empty and the unit stays visible.
        if (item.getGiftGold() == 0L) {
            holder.setText(R.id.tvUnitPrice, R.string.user_free)
            holder.getView<View>(R.id.tvUnit).visibility = View.GONE
        } else {
            holder.setText(R.id.tvUnitPrice, item.getGiftGold()?.toString().orEmpty())
            holder.getView<View>(R.id.tvUnit).visibility = View.VISIBLE
        }
    }
}
