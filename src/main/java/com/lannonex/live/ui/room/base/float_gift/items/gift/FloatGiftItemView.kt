/*
 * Shows one floating gift banner with the sender avatar, gift icon, sender and receiver names and
 * a combo counter, on a rounded left-to-right gradient. bindData fills it from a GiftWindowEntry,
 * while onComboCountChanged only refreshes the counter from the inherited comboTotalCount.
 * setupViews builds the background, and setNumberAdapter hands an adapter to the counter. Every
 * binding access is null-safe, so calls made while binding is null do nothing.
 */
package com.lannonex.live.ui.room.base.float_gift.items.gift

import android.content.Context
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.dp
import android.graphics.drawable.GradientDrawable
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.live.R
import com.lannonex.live.ui.room.base.float_gift.base.BaseGiftFloatItemView
import com.lannonex.live.ui.room.base.float_gift.base.FloatGiftComboAdapter
import com.lannonex.widget.float_window.FloatWindowBase
import live.databinding.FloatGiftItemStandardBinding
import app.gift.GiftWindowEntry

open class FloatGiftItemView(context: Context) : BaseGiftFloatItemView<FloatGiftItemStandardBinding>(context) {
    override fun bindData(data: FloatWindowBase) {
        // Any other FloatWindowBase subtype returns early and leaves the views as they were.
        if (data !is GiftWindowEntry) {
            return
        }
        binding?.avatarImage?.loadImage(data.senderAvatar)
        binding?.giftImage?.loadOssImage(data.giftIcon)
        binding?.senderName?.text = data.sendName
        // A null receiverName becomes an empty string, so the recipient template still formats.
        binding?.receiverName?.text = java.lang.String.format(
            getString2(R.string.live_room_gift_record_recipient),
            data.receiverName ?: ""
        )
        binding?.comboView?.setCount(comboTotalCount)
    }

    override fun onComboCountChanged(count: Long) {
        // Base handling runs first, and the counter then shows comboTotalCount rather than the raw
        // count argument.
        super.onComboCountChanged(count)
        binding?.comboView?.setCount(comboTotalCount)
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_room_float_gift_item_standard
    }

    override fun setupViews() {
        super.setupViews()
        // Without explicit positions, the four colour stops spread evenly from left to right. For
        // example, the second colour sits one third of the way across.
        val colors = intArrayOf(
            context.getColor(com.lannonex.base.R.color.base_color_F9BE26),
            context.getColor(com.lannonex.base.R.color.base_color_DE3DD6),
            context.getColor(com.lannonex.base.R.color.base_color_9C5E46F0),
            context.getColor(com.lannonex.base.R.color.base_color_005280F4)
        )
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colors
        )
        drawable.cornerRadius = 32.dp.toFloat()
        binding?.background?.background = drawable
    }

    override fun onCleared() {
        // The counter is released before the base class runs its own cleanup.
        binding?.comboView?.onCleared()
        super.onCleared()
    }

    fun setNumberAdapter(adapter: FloatGiftComboAdapter?) {
        binding?.comboView?.setAdapter(adapter)
    }
}
