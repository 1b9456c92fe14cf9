/*
 * Shows a pageable list of decoration items from a shared DecorationListViewModel and tracks which
 * one is picked against the last saved choice. onInitialize sets the backpack filter before
 * building the ListRefreshHelper, then attaches the adapter and registers listeners, and each
 * onVisible reloads the list. A refresh selects the first enabled item and records its contentId
 * as saved. Clicks only change adapter.selectedItem, getPendingItem reports any difference from
 * the saved id, and refreshSelection makes the current pick the saved one.
 */
package com.lannonex.user.ui.decoration.core

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.data.model.decoration.DecorationItem
import com.lannonex.user.ui.decoration.DecorationActivity
import com.garrilix.status.StatusController

/**
 * Base Decoration Fragment，用于采用 ListRefreshHelper 实现下拉刷新功能
 */
abstract class BaseDecorationFragment<B : ViewDataBinding> : BaseBindingFragment<B>(),
    ListRefreshHelper.ListRefreshOwner<DecorationItem>, DecorationHost {

    abstract val recyclerView: RecyclerView
    abstract val adapter: DecorationAdapter
    abstract val backpackType: String
    abstract val backpackChildType: String

    var refreshHelper: ListRefreshHelper<DecorationItem>? = null
    val viewModel: DecorationListViewModel by superViewModels()
    private var selectedContentId: String? = null

    override fun onInitialize() {
        super.onInitialize()

        // Set before the helper exists so every load, including the first, carries this type and
        // child type.
        viewModel.setBackpackFilter(backpackType, backpackChildType)
        // 创建 ListRefreshHelper 实例
        refreshHelper = buildRefreshHelper(viewModel)

        setupAdapter()
        initEvents()
    }

    override fun onVisible() {
        super.onVisible()
        // A refresh: the list's head item and the worn item's selection come only with one.
        refreshHelper?.refresh()
    }

    open fun initEvents() {
        refreshHelper?.addOnDataInterceptor { isRefresh, listData ->
            if (isRefresh) {
                // 刷新时默认选中第一个可用的 Item
                val first = listData.getList()?.firstOrNull { it.enable }
                // The auto-picked item counts as saved, so getPendingItem returns null straight
                // after a refresh; with no enabled item, both the selection and the saved id are
                // null.
                selectedContentId = first?.contentId
                adapter.selectedItem = first
                onItemChanged(first)
            }
            false
        }
        // Item 点击事件
        adapter.setItemClickListener { _, _, position ->
            adapter.getItemOrNull(position)?.let { item ->
                adapter.selectedItem = item
                // Only the adapter's selection changes here; selectedContentId stays as it is
                // until refreshSelection or the next refresh.
                onItemChanged(item)
                (getHostActivity() as? DecorationActivity)?.logSelectedEvent(item)
            }
        }
    }

    open fun setupAdapter() {
        recyclerView.adapter = adapter
    }

    /**
     * 重写此方法可对选中后的 Item 数据进行处理
     */
    @CallSuper
    open fun onItemChanged(item: DecorationItem?) {
        (getHostActivity() as? DecorationActivity)?.updateSaveButtonState()
    }

    override fun getStatusView(): StatusController? {
        return super<ListRefreshHelper.ListRefreshOwner>.getStatusView()
    }

    override fun getPendingItem(): DecorationItem? {
        // 只有选中项和保存的 contentId 不一致的时候才认为是修改过
        val selected = adapter.selectedItem
        // For example, with "a" saved, picking "b" returns b, and picking "a" again returns null.
        return if (selected?.contentId != selectedContentId) selected else null
    }

    override fun refreshSelection() {
        val selected = adapter.selectedItem
        if (selected?.contentId == selectedContentId) {
            return
        }
        // Commits the current pick as saved; reassigning selectedItem makes the adapter restyle
        // every row.
        selectedContentId = selected?.contentId
        adapter.selectedItem = selected
    }
}
