package com.lannonex.adapter.common.edit

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list the user edits, holding at most [getMaxCount] items. While adding is enabled and the list
 * is not full, one add item (from [createAddItem], of type [getAddItemType]) stands after the
 * items; it leaves when the list fills up and comes back when an item is removed.
 */
abstract class BaseAddEditListAdapter<T : MultiItemEntity, VH : BaseViewHolder> :
    BaseMultiItemQuickAdapter<T, VH>(ArrayList()) {

    private var addEnabled = false

    private val addItem: T by lazy { createAddItem() }

    abstract fun getMaxCount(): Int

    abstract fun createAddItem(): T

    fun getAddItemType(): Int = ADD_ITEM_TYPE

    /** Called after items were added. */
    open fun onItemAdded() {}

    /** Called after an item was removed. */
    open fun onItemRemoved() {}

    fun setAddEnabled(enabled: Boolean) {
        addEnabled = enabled
        refreshAddItem()
    }

    fun isAddItem(item: T): Boolean = item === addItem

    /** The items without the add item. */
    fun getDataList(): List<T> = data.filterNot { isAddItem(it) }

    fun getDataCount(): Int = data.count { !isAddItem(it) }

    fun setDataList(list: List<T>) {
        setList(list)
        refreshAddItem()
    }

    fun addItem(item: T) {
        addData(item)
    }

    fun removeWhere(predicate: (T) -> Boolean) {
        val indices = data.indices.filter { !isAddItem(data[it]) && predicate(data[it]) }
        if (indices.isEmpty()) return
        indices.asReversed().forEach { super.removeAt(it) }
        onItemRemoved()
        refreshAddItem()
    }

    override fun addData(data: T) {
        addData(listOf(data))
    }

    /** New items go before the add item. */
    override fun addData(newData: Collection<T>) {
        super.addData(getDataCount(), newData)
        onItemAdded()
        refreshAddItem()
    }

    override fun removeAt(position: Int) {
        val item = getItemOrNull(position) ?: return
        if (isAddItem(item)) return
        super.removeAt(position)
        onItemRemoved()
        refreshAddItem()
    }

    private fun refreshAddItem() {
        val index = data.indexOfFirst { isAddItem(it) }
        val show = addEnabled && getDataCount() < getMaxCount()
        if (show && index < 0) {
            super.addData(data.size, addItem)
        } else if (!show && index >= 0) {
            super.removeAt(index)
        }
    }

    companion object {
        const val ADD_ITEM_TYPE = -1
    }
}
