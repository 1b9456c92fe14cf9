/*
 * Creates float-window item views for room gift banners: view type 0 gets a gift item view wired
 * to the shared combo adapter, and any other type gets null.
 */
package com.lannonex.live.ui.room.base.float_gift

import android.content.Context
import com.lannonex.live.ui.room.base.float_gift.base.FloatGiftComboAdapter
import com.lannonex.live.ui.room.base.float_gift.items.gift.FloatGiftItemView
import com.lannonex.widget.float_window.FloatWindowView
import com.lannonex.widget.float_window.FloatWindowLayout

class RoomFloatGiftAdapter : FloatWindowLayout.Adapter() {

    companion object

    /**
     * Built on first use and handed to every gift view this adapter creates, so they all share one
     * instance.
     */
    val numberAdapter by lazy { FloatGiftComboAdapter() }

    override fun createItemView(context: Context, itemViewType: Int): FloatWindowView? {
        val view = when (itemViewType) {
            0 -> FloatGiftItemView(context).also {
                it.setNumberAdapter(numberAdapter)
            }

            else -> null
        }
        return view
    }
}
