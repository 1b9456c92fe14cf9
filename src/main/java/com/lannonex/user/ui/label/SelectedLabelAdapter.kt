/*
 * Holds the already-chosen labels for editing, with getMaxCount capping them at three. Real labels
 * use view type 0, and the add entry uses the base class's add type with its own layout.
 */
package com.lannonex.user.ui.label

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.common.edit.BaseAddEditListAdapter
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.user.R

/**
 * 已经选择好的标签，可以自由编辑
 */
class SelectedLabelAdapter : BaseAddEditListAdapter<UserLabelBean, BaseViewHolder>() {
    override fun getMaxCount(): Int {
        return 3
    }

    init {
        addItemType(0, R.layout.user_label_selected_item)
        addItemType(
            getAddItemType(),
            R.layout.user_label_add_item
        )
        // set add item
        setAddEnabled(true)
    }

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        // Only real labels get their name set. The add entry's layout stays as inflated.
        if (holder.itemViewType == 0) {
            holder.setText(R.id.tv_name, item.firstName)
        }
    }

    /**
     * The add placeholder is an anonymous bean whose itemType is -1, and it carries no name of its
     * own.
     */
    override fun createAddItem(): UserLabelBean {
        return object : UserLabelBean() {
            override val itemType: Int
                get() = -1
        }
    }
}
