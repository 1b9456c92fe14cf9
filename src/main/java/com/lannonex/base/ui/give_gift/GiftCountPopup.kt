/*
 * A focusable popup that lists gift count options and highlights the one currently chosen. init
 * sizes the popup, fills the adapter, applies the initial selection, attaches the adapter and
 * wires item clicks. A click first moves the highlight and then reports the popup, the item and
 * its position to the listener. The adapter stores the selection as a count value, not a position,
 * and refreshes rows with a payload when the selection changes.
 */
package com.lannonex.base.ui.give_gift

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.databinding.GiftCountPopupBinding
import app.recycler.ListenerBaseAdapter
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingPopupWindow
import com.lannonex.base.data.model.gift.GiftCountBean
import util.DensityUtils

class GiftCountPopup(
    context: Context,
    list: List<GiftCountBean>,
    selectCount: Int? = null
) : BaseBindingPopupWindow<GiftCountPopupBinding>(context) {
    /**
     * Receives the popup, the clicked item and its position after the highlight has been updated.
     */
    var listener: ((GiftCountPopup, GiftCountBean, Int) -> Unit)? = null

    var adapter: GiftCountAdapter

    init {
        isOutsideTouchable = true
        isFocusable = true
        width = DensityUtils.dpToPx(128)
        adapter = createAdapter()
        adapter.setData2(list)
        // Must run after createAdapter(), because it writes into the adapter.
        setSelectedCount(selectCount)
        binding.recyclerView.adapter = adapter
        setupItemClick()
    }

    override fun getLayoutId() = R.layout.base_gift_dialog_popup_gift_count

    fun createAdapter() =
        GiftCountAdapter()

    fun setupItemClick() {
        adapter.setItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // The highlight updates before the listener is called, so the listener sees the new
            // selection.
            setSelectedCount(item?.count)
            listener?.invoke(this, adapter.getItem(position)!!, position)
        }
    }

    fun setSelectedCount(count: Int?) {
        adapter.updateSelectedCount(count)
    }

    open class GiftCountAdapter : ListenerBaseAdapter<GiftCountBean, BaseViewHolder> {
        var selectedCount: Int? = null

        constructor() : super(R.layout.base_gift_dialog_item_gift_count)
        constructor(layoutResId: Int) : super(layoutResId)

        override fun convert(holder: BaseViewHolder, item: GiftCountBean) {
            holder.setText(R.id.tv_count, item.count.toString())

            // Matches by count value, so every row with an equal count is highlighted.
            holder.itemView.isSelected = selectedCount == item.count
        }

        override fun convert(holder: BaseViewHolder, item: GiftCountBean, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            // On payload rebinds, reapplies the selected flag.
            holder.itemView.isSelected = selectedCount == item.count
        }

        fun updateSelectedCount(count: Int?) {
            // An unchanged count does nothing. Changing from 10 to 99 rebinds every row with the
            // payload.
            if (selectedCount == count) return
            selectedCount = count
            notifyItemRangeChanged(0, itemCount, "SELECT_CHANGED")
        }
    }
}
