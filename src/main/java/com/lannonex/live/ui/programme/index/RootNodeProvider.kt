/*
 * Binds a date header row for a group of programmes. The title depends on the group's time:
 * "today" if it falls on the current day, "tomorrow" if it falls within the day after, and
 * otherwise an MM-dd date. Each title also shows the number of child programmes. An arrow image
 * shows whether the group's children are hidden. A tap on the header only passes the row position
 * to the listener, so any expanding or collapsing is left to the listener.
 */
package com.lannonex.live.ui.programme.index

import android.text.format.DateUtils
import com.lannonex.utils.ktx.getString2
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.data.model.programme.ProgrammeRootNode
import app.date.DateUtils2
import java.util.Date

class RootNodeProvider(val listener: ProgrammeActionListener? = null) : BaseNodeProvider() {


    /**
     * This value must match what ProgrammeAdapter.getItemType returns for ProgrammeRootNode.
     */
    override val itemViewType: Int get() {

        return 0
    }

    override val layoutId: Int get() {
        return R.layout.live_programme_item_root
    }

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        if (item is ProgrammeRootNode) {

            val instance = DateUtils2
            // If the end-of-day lookup returns null, the value falls back to 0, and the tomorrow
            // window below then covers only the first day after the epoch.
            val todayEnd = instance.getEndOfDayMillis(Date(instance.currentTimeMillis())) ?: 0

            val today = instance.isSameDay(item.time, instance.currentTimeMillis())
            val content = if (today) {
                getString2(R.string.live_programme_today_programme)
                    .format(item.children?.size)
            } else if ((item.time ?: 0) > todayEnd && (item.time ?: 0) < (todayEnd + DateUtils.DAY_IN_MILLIS)) {
                getString2(R.string.live_programme_tomorrow_programme)
                    .format(item.children?.size)
            } else {
                getString2(R.string.live_programme_programme)
                    .format(instance.formatMillis("MM-dd", item.time), item.children?.size)
            }


            holder.getView<TextView>(R.id.title).text = content

            val stateImage = holder.getView<ImageView>(R.id.stateImage)
            // When isHideData is exactly true the "top" arrow is shown; false or null shows the
            // default arrow.
            stateImage.setImageResource(
                if (item.isHideData == true) {
                    R.drawable.live_programme_select_top
                } else {
                    R.drawable.live_programme_select_default
                }
            )

        }


    }

    /**
     * The position passed on is this header's position in the adapter.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        listener?.onRootClick(position)
    }


}
