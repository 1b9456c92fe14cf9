/*
 * Renders a two-level node list: getItemType sends RechargeRootNode to view type 0 and every other
 * node to type 1. The provider that declares that itemViewType draws the row. Each second-level
 * row builds a nested three-column grid that shows its own RechargeItems.
 */
package com.lannonex.wallet.ui.index

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.wallet.R
import com.lannonex.wallet.data.model.RechargeItem
import com.lannonex.wallet.data.model.RechargeRootNode
import com.lannonex.wallet.data.model.RechargeSecondNode

/**
 * The recharge list: a titled root node (the pay channel) over a grid of its [RechargeItem]s. A tap
 * on an item's rootLayout reaches this adapter's item-child listener with the grid's adapter, so
 * `adapter.data[position]` there is the [RechargeItem].
 */
class CoinsAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(RootProvider())
        addNodeProvider(SecondProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is RechargeRootNode) 0 else 1

    private class RootProvider : BaseNodeProvider() {
        /**
         * Must match the type that getItemType returns for root nodes.
         */
        override val itemViewType: Int get() = 0
        override val layoutId: Int get() = R.layout.wallet_item_recharge_root_node

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            helper.setText(R.id.tv_title, (item as RechargeRootNode).title)
        }
    }

    /**
     * It is inner rather than nested, so the grid's click callback can reach the outer adapter's
     * listener.
     */
    private inner class SecondProvider : BaseNodeProvider() {
        override val itemViewType: Int get() = 1
        override val layoutId: Int get() = R.layout.wallet_item_recharge_second_node

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val recycler = helper.getView<RecyclerView>(R.id.rv_charge)
            // A new grid adapter and layout manager are made on every bind, so a recycled row
            // keeps nothing from the node it showed before.
            val items = ItemAdapter()
            items.addChildClickViewIds(R.id.rootLayout)
            // The listener is looked up at tap time, so a listener set on this adapter after
            // binding still gets the tap.
            items.setOnItemChildClickListener { adapter, view, position ->
                getOnItemChildClickListener()?.onItemChildClick(adapter, view, position)
            }
            recycler.layoutManager = GridLayoutManager(recycler.context, 3)
            recycler.adapter = items
            items.setList((item as RechargeSecondNode).items)
        }
    }

    private class ItemAdapter :
        BaseQuickAdapter<RechargeItem, BaseViewHolder>(R.layout.wallet_list_recharge_second_node) {

        override fun convert(holder: BaseViewHolder, item: RechargeItem) {
            holder.setText(R.id.tv_value, item.totalGold.toString())
            // The reward shows as "+N" only when it is positive. Null or zero clears the text, and
            // a null price likewise, so a recycled cell drops old values.
            holder.getView<TextView>(R.id.tv_reward).text =
                item.reward?.takeIf { it > 0 }?.let { "+$it" } ?: ""
            holder.setText(R.id.tv_cash, item.googlePrice ?: "")
        }
    }
}
