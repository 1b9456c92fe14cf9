/*
 * Shows a fixed set of vote durations as selectable labels: forever, 1 day, 7 days and 30 days.
 * convert picks the wording for each value and applies the selected or unselected colours. The
 * payload variant reapplies only the styling, and Item.equalsItem matches entries by their day
 * value.
 */
package com.lannonex.moment.ui.release.vote

import android.widget.TextView
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.getString2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.moment.R
import app.recycler.BaseLabelAdapter
import com.lannonex.base.R as BaseR

internal class VoteTimeAdapter : BaseLabelAdapter<VoteTimeAdapter.Item, BaseViewHolder>(
    R.layout.moment_vote_setting_item_time
) {

    init {
        // 可选的投票时长(天), -1 表示永久
        addData(Item(-1))
        addData(Item(1))
        addData(Item(7))
        addData(Item(30))
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        applyTimeStyle(holder, item)
        // Any value of -1 or below reads as forever. A value of exactly 1 uses its own single-day
        // string.
        if (item.value <= -1) {
            holder.setText(R.id.tv_value, getString2(R.string.moment_vote_time_forever))
        } else if (item.value == 1) {
            holder.setText(R.id.tv_value, getString2(R.string.moment_vote_time_1_day))
        } else {
            val format = getString2(R.string.moment_vote_time_day_format)
            // Other values fill the day format string. For example, 7 is formatted into the 7-day
            // label.
            val content = String.format(format, item.value)
            holder.setText(R.id.tv_value, content)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Item, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // A payload bind keeps the existing text and only refreshes the colours and background for
        // the current selection state.
        applyTimeStyle(holder, item)
    }

    fun applyTimeStyle(holder: BaseViewHolder, item: Item) {
        val valueView = holder.getView<TextView>(R.id.tv_value)
        // The selected label gets the theme colour and tinted background, and unselected labels
        // get the faded colour and background.
        if (isSelected(item)) {
            valueView.setTextColor(context.getColor(BaseR.color.base_color_theme))
            valueView.setBackgroundResource(BaseR.drawable.base_shape_theme_a10_4dp)
        } else {
            valueView.setTextColor(context.getColor(BaseR.color.base_color_000000_40))
            valueView.setBackgroundResource(BaseR.drawable.base_shape_000000_3_4dp)
        }
    }

    data class Item(val value: Int) : BaseLabelAdapter.DiffItem {
        override fun equalsItem(item: DiffItem?): Boolean {
            // Two items count as the same label when both are Item and share a value, so Item(7)
            // matches any other Item(7).
            return item is Item && this.value == item.value
        }
    }
}
