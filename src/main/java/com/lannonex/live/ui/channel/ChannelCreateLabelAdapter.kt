/*
 * Binds room-label chips on the room-creation screen, where each row shows a label title. The
 * selected state comes from the base adapter's isSelected and sets both the TextView's isSelected
 * flag and its text color: white when selected, grey when not. The full bind and the payload bind
 * both end in refreshLabel, so a partial update also reapplies selection and color.
 */
package com.lannonex.live.ui.channel

import app.recycler.BaseLabelAdapter
import com.lannonex.utils.ktx.getColor
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.live.label.RoomLabelBean
import com.lannonex.live.R

class ChannelCreateLabelAdapter :
    BaseLabelAdapter<RoomLabelBean, BaseViewHolder>(R.layout.live_channel_create_label_item) {

    override fun convert(holder: BaseViewHolder, item: RoomLabelBean) {
        val textView = holder.getView<TextView>(R.id.tvLabel)
        textView.text = item.getTitle()
        // The color is read from the view's current flag, which on a recycled view may still
        // belong to the previous row; refreshLabel below sets the flag and colors again.
        applyTextColor(textView)
        refreshLabel(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: RoomLabelBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        refreshLabel(holder, item)
    }

    private fun refreshLabel(holder: BaseViewHolder, bean: RoomLabelBean) {
        // The flag must be written before applyTextColor runs, because the color is chosen from
        // this flag and not from the bean.
        holder.getView<TextView>(R.id.tvLabel).isSelected = isSelected(bean)
        applyTextColor(holder.getView(R.id.tvLabel))
    }

    private fun applyTextColor(textView: TextView) {
        if (textView.isSelected) {
            textView.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_ffffff))
        } else {
            textView.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_8D8D8E))
        }
    }
}
