/*
 * Binds each topic item. The hot and new icons follow the item's flags, the generic label is
 * hidden whenever either icon shows, and margins are set so the first and last items get the full
 * 16dp at the outer edges.
 */
package com.lannonex.moment.ui.release

import android.view.View
import com.lannonex.utils.ktx.dp
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.moment.R
import com.lannonex.utils.ktx.setMargins

class TopicSelectAdapter : ListenerBaseAdapter<MomentTopic, BaseViewHolder>(R.layout.moment_view_topic_info_select) {

    private val horizontalSpacing = 16.dp
    private val halfSpacing = horizontalSpacing / 2

    override fun convert(holder: BaseViewHolder, item: MomentTopic) {
        holder.getView<View>(R.id.iv_hot).visibility = if (item.isShowTop) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_new).visibility = if (item.isShowNew) View.VISIBLE else View.GONE
        // setGone hides the label when true, so it shows only for topics that are neither top nor
        // new.
        holder.setGone(R.id.iv_topic_label, item.isShowNew || item.isShowTop)

        holder.setText(R.id.tv_name, item.name)

        // The first item gets a 16dp start margin and every other item 8dp. Only the last item
        // gets a 16dp end margin. The position is read at bind time, so a stale position gives the
        // wrong margins.
        val isFirst = holder.adapterPosition == 0
        val isLast = holder.adapterPosition == data.size - 1
        holder.itemView.setMargins(
            start = if (isFirst) horizontalSpacing else halfSpacing,
            top = 0,
            end = if (isLast) horizontalSpacing else 0,
            bottom = 0,
        )
    }
}
