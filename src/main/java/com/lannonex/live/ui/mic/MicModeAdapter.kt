/*
 * Binds each MicSeatMode row to its image and shows the check background only while that item is
 * in selectedItems.
 */
package com.lannonex.live.ui.mic

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.data.model.micsetting.MicSeatMode
import app.recycler.BaseLabelAdapter

class MicModeAdapter: BaseLabelAdapter<MicSeatMode, BaseViewHolder>(R.layout.live_room_audio_mic_setting_mode_item) {

    override fun convert(holder: BaseViewHolder, item: MicSeatMode) {
        holder.setImageResource(R.id.iv_mode, item.modeImage)
        // contains compares by equals, so a row counts as selected when an equal MicSeatMode is
        // present, whatever its position.
        val checked = selectedItems.contains(item)
        holder.setGone(R.id.cl_check_bg, !checked)
    }

}
