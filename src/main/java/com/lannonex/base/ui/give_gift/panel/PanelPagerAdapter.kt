/*
 * Adapter in which each item is one page of gifts, drawn by a nested GiftPanelAdapter grid inside
 * the page layout. A single selected gift is held here for all pages, and this adapter's item
 * click listener is passed to every nested grid. Changing the selection notifies every page with a
 * SelectChangedPayload. The payload overload of convert then tells each nested grid to rebind all
 * of its rows with that payload.
 */
package com.lannonex.base.ui.give_gift.panel

import androidx.annotation.Keep
import com.lannonex.utils.ktx.dp
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.model.gift.IGiftPanelItem
import decoration.GridSpacingDecoration
import logging.Loggable

class PanelPagerAdapter(private val countVisible:Boolean) :
    ListenerBaseAdapter<ArrayList<IGiftPanelItem>, BaseViewHolder>(R.layout.base_gift_dialog_item_panel_pager),
    Loggable {

    /**
     * Counts as selected only while its id still appears in data; read it through
     * findSelectedItem.
     */
    private var selectedItem: IGiftPanelItem? = null

    override fun convert(holder: BaseViewHolder, item: ArrayList<IGiftPanelItem>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // The nested adapter, spacing decoration and click listener are set up once per holder, so
        // rebinding a recycled page does not stack decorations.
        if (recyclerView.adapter == null) {
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(GridSpacingDecoration(12.dp, 4.dp))
            recyclerView.adapter = GiftPanelAdapter(countVisible).apply {
                setOnItemClickListener(this@PanelPagerAdapter.getOnItemClickListener())
            }
        }
        (recyclerView.adapter as GiftPanelAdapter).setSelectedGiftId(selectedGiftId(), false)
        (recyclerView.adapter as GiftPanelAdapter).setList(item)
    }

    override fun convert(holder: BaseViewHolder, item: ArrayList<IGiftPanelItem>, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Each payload rebinds every row of the nested grid, because the selected gift may be on
        // any of them.
        for (payload in payloads) {
            holder.getView<RecyclerView>(R.id.recyclerView)?.adapter?.notifyItemRangeChanged(
                0,
                (holder.getView<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount
                    ?: 1), payload
            )
        }
    }

    /**
     * 当父面板数据改变时，我们当前面板有可能会被改变，需要清除
     */
    fun findSelectedItem(): IGiftPanelItem? {
        // Returns the stored item only if some page still holds a gift with the same id. A
        // selection dropped by a data change therefore reads as null, even though the field is not
        // cleared.
        val item = selectedItem ?: return null
        for (items in data) {
            for (gift in items) {
                if (gift.getGiftId() == item.getGiftId()) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * 当父面板数据改变时，我们当前面板有可能会被改变，需要清除
     */
    fun selectedGiftId(): String? {
        return findSelectedItem()?.getGiftId()
    }

    fun setSelectedItem(item: IGiftPanelItem?) {
        val selectedItem = findSelectedItem()
        // Compares ids, not objects, so reselecting the same gift does nothing. Passing null while
        // nothing valid is selected also does nothing.
        if (selectedItem?.getGiftId() == item?.getGiftId()) {
            return
        }
        this.selectedItem = item
        // Notifies every page, because the old and new gifts may sit on any pages.
        notifyItemRangeChanged(0, itemCount, SelectChangedPayload(item?.getGiftId()))
    }

    /**
     * @param id 新的选中绑定的id
     */
    @Keep
    data class SelectChangedPayload(val id: String?)

    fun isCountVisible(): Boolean {
        return countVisible
    }
}
