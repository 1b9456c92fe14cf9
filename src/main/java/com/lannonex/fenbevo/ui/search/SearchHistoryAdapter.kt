/*
 * Shows each search-history keyword as the content text of one history row.
 */
package com.lannonex.fenbevo.ui.search

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.fenbevo.R
import app.recycler.BaseItemBinder

class SearchHistoryAdapter : BaseItemBinder<String>(R.layout.app_search_item_history) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}
