/*
 * Shows each language label's title in a TextView and styles it by whether the label is selected.
 * Both the full bind and the payload bind end in bindSelection. bindSelection copies the base
 * adapter's isSelected result onto the view's selected flag, then restyles the view from that
 * flag, so the color and background always match the flag.
 */
package com.lannonex.audio.ui.audio.adapter

import android.widget.TextView
import com.lannonex.utils.ktx.getColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.audio.R
import com.lannonex.base.data.model.audio.AudioLanguageLabelBean
import com.lannonex.utils.ktx.getDrawable
import app.recycler.BaseLabelAdapter

class AudioLanguageLabelAdapter : BaseLabelAdapter<AudioLanguageLabelBean, BaseViewHolder>(R.layout.audio_language_label_item) {

    override fun convert(holder: BaseViewHolder, item: AudioLanguageLabelBean) {
        holder.getView<TextView>(R.id.tv_name).apply {
            text = item.getTitle()
            applyTextStyle(this)
        }
        bindSelection(holder, item)
    }

    /**
     * This is the partial rebind path. It rewrites only the title and the selection styling, and
     * it relies on the superclass call for anything else a payload needs.
     */
    override fun convert(holder: BaseViewHolder, item: AudioLanguageLabelBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.setText(R.id.tv_name, item.getTitle())
        bindSelection(holder, item)
    }

    /**
     * The flag must be set before applyTextStyle runs, because applyTextStyle reads the view's own
     * isSelected rather than the item.
     */
    fun bindSelection(holder: BaseViewHolder, item: AudioLanguageLabelBean) {
        holder.getView<TextView>(R.id.tv_name).apply {
            isSelected = isSelected(item)
            applyTextStyle(this)
        }
    }

    /**
     * It picks one text color and background pair for a selected view and another for an
     * unselected one. Both branches set both properties, so a recycled view never keeps the
     * previous label's look.
     */
    fun applyTextStyle(textView: TextView) {
        if (textView.isSelected) {
            textView.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_ffffff_90))
            textView.background = context.getDrawable(com.lannonex.base.R.drawable.base_shape_theme_20dp)
        } else {
            textView.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_000000_40))
            textView.background = context.getDrawable(com.lannonex.base.R.drawable.base_shape_000000_5_20dp)
        }
    }
}
