/*
 * A placeholder row that writes the item's info type into a label. It reports no content for every
 * item, and its item type starts at 0 but is a mutable field, so it can be changed after
 * construction.
 */
package home.feed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FeedData

class UndefinedFeedItem: BaseFeedItem() {
    @JvmField
    var itemType = 0
    @JvmField
    val layoutId = R.layout.app_home_undefine

    override fun getItemType2(): Int {
        return itemType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun hasNoContent(item: FeedData): Boolean {
        return true
    }

    override fun bind(holder: BaseViewHolder, item: FeedData) {
        holder.setText(R.id.tv_label, item.info?.type)
    }

    override fun onCleared() {

    }
}
