/*
 * Draws each function row from its string key, giving it a label and an icon; the keys are the
 * same ones NormalFunctionClickListener acts on when a row is tapped. Each key has its own pair,
 * so mute and unmute, lock and unlock show opposite states.
 */
package com.lannonex.live.ui.room.base.user

import android.widget.ImageView
import com.lannonex.utils.ktx.getString2
import android.widget.TextView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R

class UserFunctionAdapter:ListenerBaseAdapter<String, BaseViewHolder>(R.layout.live_room_item_user_details_function) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<ImageView>(R.id.iv_ta)
        val tv = holder.getView<TextView>(R.id.tv_ta)

        // An unknown key leaves the row's text and image as they were, which on a recycled view
        // are the previous item's.
        when (item) {

            "FUNCTION_PRIVATE_LETTER" -> {
                // 私信
                tv.text = getString2(R.string.live_room_private_letter)
                // The icons for messaging and mention come from the base module's resources, the
                // rest from this module.
                iv.setImageResource(com.lannonex.base.R.drawable.base_room_ic_private_letter)
            }

            "FUNCTION_AT" -> {
                // @TA
                tv.text = getString2(R.string.live_room_letter_ta)
                iv.setImageResource(com.lannonex.base.R.drawable.base_room_ic_ta)
            }

            "FUNCTION_OFF_MIC" -> {
                // 禁麦
                tv.text = getString2(R.string.live_room_mic_seat_off)
                iv.setImageResource(R.drawable.live_room_seat_off)
            }

            "FUNCTION_OPEN_MIC" -> {
                // 开麦
                tv.text = getString2(R.string.live_room_mic_seat_on)
                iv.setImageResource(R.drawable.live_room_seat_open)
            }

            "FUNCTION_LOCK_MIC" -> {
                // 锁麦
                tv.text = getString2(R.string.live_room_mic_seat_lock)
                iv.setImageResource(R.drawable.live_room_seat_lock)
            }

            "FUNCTION_UN_LOCK_MIC" -> {
                // 解锁
                tv.text = getString2(R.string.live_room_mic_seat_unlock)
                iv.setImageResource(R.drawable.live_room_seat_unlock)
            }
        }
    }
}
