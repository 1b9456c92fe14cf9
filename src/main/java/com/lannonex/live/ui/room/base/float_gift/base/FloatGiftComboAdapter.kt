/*
 * Maps each character of a combo label such as "x12" to its own image; the letter x and the digits
 * 0 to 9 have drawables.
 */
package com.lannonex.live.ui.room.base.float_gift.base

import com.lannonex.live.R
import com.lannonex.widget.ImageTextView

/**
 * 礼物浮窗中显示的连击数字adapter
 */
class FloatGiftComboAdapter : ImageTextView.LocalResAdapter() {

    /**
     * Any other character, for example the '-' of a negative count, maps to null.
     */
    override fun getDrawableRes(item: Char): Int? = when (item) {
        'x' -> R.drawable.live_room_float_gift_combo_x
        '0' -> R.drawable.live_room_float_gift_combo_0
        '1' -> R.drawable.live_room_float_gift_combo_1
        '2' -> R.drawable.live_room_float_gift_combo_2
        '3' -> R.drawable.live_room_float_gift_combo_3
        '4' -> R.drawable.live_room_float_gift_combo_4
        '5' -> R.drawable.live_room_float_gift_combo_5
        '6' -> R.drawable.live_room_float_gift_combo_6
        '7' -> R.drawable.live_room_float_gift_combo_7
        '8' -> R.drawable.live_room_float_gift_combo_8
        '9' -> R.drawable.live_room_float_gift_combo_9
        else -> null
    }

}
