package com.lannonex.widget.nine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.widget.R

/**
 * The cells of a [NineGridView]: each item is bound by refreshView; spacing is the gap the grid
 * leaves between cells.
 */
class NineGridAdapter<T>(
    val spacing: Int,
    private val refreshView: (BaseViewHolder, T) -> Unit
) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.custom_item_nine_grid_image) {

    /** Replaces the items (null empties the grid). */
    fun setData(list: List<T>?) {
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        refreshView(holder, item)
    }
}
