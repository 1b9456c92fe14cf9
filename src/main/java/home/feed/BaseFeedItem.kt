/*
 * Sets the contract for one kind of home feed row: its item type, its layout, whether an item has
 * nothing to show, and how to bind it. Payload binding, lifecycle, visibility, reset and click
 * hooks do nothing by default. Subclasses must implement onCleared. The owning adapter is stored
 * through the constructor or through attachAdapter.
 */
package home.feed

import android.view.View
import androidx.annotation.CallSuper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.fenbevo.ui.main.home.adapter.HomeFeedAdapter
import logging.Loggable

abstract class BaseFeedItem(var adapter: HomeFeedAdapter? = null) : Loggable {

    abstract fun getItemType2() : Int

    abstract fun getLayoutId() : Int

    /**
     * Null leaves the span size unspecified for this kind of row.
     */
    open fun getSpanSize(): Int? = null

    abstract fun hasNoContent(item: FeedData) : Boolean

    abstract fun bind(holder: BaseViewHolder, item: FeedData)

    open fun bindPayloads(holder: BaseViewHolder, item: FeedData, payloads: List<Any>) {

    }

    open fun onViewAttached(holder: BaseViewHolder) {
    }

    open fun onViewRecycled(holder: BaseViewHolder) {
    }

    open fun onViewDetached(holder: BaseViewHolder) {

    }

    open fun onVisibilityChanged(visible: Boolean) {
    }

    abstract fun onCleared()

    open fun reset() {

    }

    /**
     * Overrides must call super, or the adapter field is never set.
     */
    @CallSuper
    open fun attachAdapter(adapter: HomeFeedAdapter) {
        this.adapter = adapter
    }

    open fun onItemClick(adapter: HomeFeedAdapter, view: View, position: Int) {

    }
}
