/*
 * Binds gift panel items into grid cells, showing name, price or a free label, icon and an
 * optional count, and highlights the cell whose gift id matches selectedGiftId. Selection changes
 * go through setSelectedGiftId or updateSelectedGift, which store the id and, when asked, send a
 * SelectChangedPayload across every row, so the payload form of convert repaints only the
 * background instead of rebinding the whole cell.
 */
package com.lannonex.base.ui.give_gift.panel

import android.widget.ImageView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.model.gift.IGiftPanelItem
import com.lannonex.base.support.helper.image.loadImage

class GiftPanelAdapter(
    private val countVisible: Boolean
) : ListenerBaseAdapter<IGiftPanelItem, BaseViewHolder>(R.layout.base_gift_dialog_item_gift) {

    /**
     * Shared by all rows and compared with each item's getGiftId in bindSelection; written by both
     * setters and by incoming payloads.
     */
    private var selectedGiftId: String? = null


    override fun convert(holder: BaseViewHolder, item: IGiftPanelItem) {
        holder.setText(R.id.tv_name, item.getGiftName() ?: "")
        // Free gifts show the free string and hide the price icon; for paid gifts a null gold
        // value shows as empty text.
        if (item.isFreeGift()) {
            holder.setText(R.id.tv_price, R.string.base_free)
            holder.setGone(R.id.iv_price, true)
        } else {
            holder.setGone(R.id.iv_price, false)
            holder.setText(R.id.tv_price, item.getGiftGold()?.toString() ?: "")
        }

        holder.getView<ImageView>(R.id.iv_image).loadImage(item.getGiftIcon())
        if (countVisible) {
            // A null count prints as X0; a count of 3 prints as X3.
            holder.setText(R.id.tv_count, "X${item.getCount() ?: 0}")
            holder.setGone(R.id.tv_count, false)
        } else {
            holder.setGone(R.id.tv_count, true)
        }
        bindSelection(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: IGiftPanelItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it is PanelPagerAdapter.SelectChangedPayload) {
                // Takes the payload's id so this row compares against the newest selection.
                selectedGiftId = it.id
                bindSelection(holder, item)

            }
        }
    }

    /** Marks the gift of [id] as selected; with [notify] the rows repaint their background. */
    fun setSelectedGiftId(id: String?, notify: Boolean) {
        selectedGiftId = id
        if (notify) notifyItemRangeChanged(0, itemCount, PanelPagerAdapter.SelectChangedPayload(id))
    }

    fun bindSelection(holder: BaseViewHolder, item: IGiftPanelItem) {
        if (item.getGiftId() == selectedGiftId) {
            holder.setBackgroundResource(R.id.layout_root, R.drawable.base_gift_dialog_bg_item_selected)
        } else {
            holder.setBackgroundResource(R.id.layout_root, R.color.base_color_transparent)
        }
    }

    fun isCountVisible(): Boolean {
        return countVisible
    }

    fun updateSelectedGift(giftId: String?, notify: Boolean) {
        // Unlike setSelectedGiftId, an unchanged id returns here with no store and no range
        // notify.
        if (selectedGiftId == giftId) {
            return
        }
        selectedGiftId = giftId
        if (notify) {
            notifyItemRangeChanged(0, itemCount, PanelPagerAdapter.SelectChangedPayload(giftId))
        }
    }
}
