/*
 * Shows report reasons as a single-choice list. A tap stores the row's type in selectedType and
 * rebinds every row with payload 1. The payload overload then refreshes only the checkbox. The
 * activity reads selectedType and getTypeLabel when submitting.
 */
package com.lannonex.other.ui.report

import app.recycler.ListenerBaseAdapter
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.other.R
import com.lannonex.other.data.enums.ReportType
import com.lannonex.other.data.model.ReportTypeBean

class ReportTypeAdapter : ListenerBaseAdapter<ReportTypeBean, BaseViewHolder>(R.layout.other_item_report_type) {

    var selectedType: ReportType? = null

    init {
        setItemClickListener { adapter, _, position ->
            val item = getItemOrNull(position)
            val newType = item?.type
            // Tapping the row that is already selected changes nothing, so a type cannot be
            // cleared this way.
            if (newType == selectedType) return@setItemClickListener
            selectedType = newType
            // A partial rebind across all rows clears the old checkbox and sets the new one
            // without rebuilding the row text.
            notifyItemRangeChanged(0, itemCount, 1)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReportTypeBean) {
        // The name and description are joined, with null parts written as empty.
        holder.setText(R.id.tv_name, "${item.name ?: ""}${item.describe ?: ""}")
        holder.getView<View>(R.id.iv_checkbox).isSelected = selectedType == item.type
    }

    override fun convert(holder: BaseViewHolder, item: ReportTypeBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            // Payload 1 only refreshes the checkbox state
            if (payload == 1) {
                holder.getView<View>(R.id.iv_checkbox).isSelected = selectedType == item.type
            }
        }
    }

    /**
     * Builds the same text as the row label, or an empty string when no item has this type.
     */
    fun getTypeLabel(type: ReportType): String = this.data.find {
        it.type == type
    }.let {
        "${it?.name ?: ""}${it?.describe ?: ""}"
    } + ""

    companion object
}
