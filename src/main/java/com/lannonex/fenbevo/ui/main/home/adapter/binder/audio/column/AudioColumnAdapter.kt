/*
 * Binds each audio collection into a card, setting the label, name and play count text and loading
 * the cover with rounded corners, then sets horizontal padding by position so the list's outer
 * edges get an extra inset.
 */
package com.lannonex.fenbevo.ui.main.home.adapter.binder.audio.column

import android.widget.ImageView
import com.lannonex.utils.ktx.dp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.recycler.ListenerBaseAdapter
import com.lannonex.base.data.model.audio.AudioColumn
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.fenbevo.R

class AudioColumnAdapter : ListenerBaseAdapter<AudioColumn, BaseViewHolder>(R.layout.app_home_audio_column_item) {
    private val itemSpacing = 16.dp

    override fun convert(holder: BaseViewHolder, item: AudioColumn) {
        holder.setText(R.id.tv_label, item.collectionLabel?.titleI18n?.firstText)
        holder.setText(R.id.tv_title, item.collectionName)
        holder.setText(R.id.tv_read_count, item.collectionPlayCount.toString())
        val coverIv = holder.getView<ImageView>(R.id.iv_thumb)
        coverIv.loadImage(item.collectionUrl, radius = 8.dp)
        // Padding is set on every bind because holders are reused; with a single item, position 0
        // matches only the first branch.
        when (holder.adapterPosition) {
            0 -> {
                holder.itemView.setPadding(itemSpacing, 0, 0, 0)
            }

            itemCount - 1 -> {
                // For example, itemCount 5 gives position 4 a 16dp right inset, while itemCount 3
                // gives position 2 none.
                val rightPadding = if (itemCount <= 3) 0 else itemSpacing
                holder.itemView.setPadding(0, 0, rightPadding, 0)
            }

            else -> {
                holder.itemView.setPadding(0, 0, 0, 0)
            }
        }
    }
}
