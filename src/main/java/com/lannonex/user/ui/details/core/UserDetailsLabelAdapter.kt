/*
 * Adapter for the profile label list with two view types. Type 0 binds a label's firstName. Type
 * -1 is the add button, built by createAddItem as a UserLabelBean whose itemType is -1.
 * getMaxCount reports 3 to the base add/edit adapter.
 */
package com.lannonex.user.ui.details.core

import android.view.View
import com.lannonex.utils.ktx.dp
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.common.edit.BaseAddEditListAdapter
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.user.R
import com.lannonex.utils.ktx.setMargins
import com.lannonex.widget.IconFontView

class UserDetailsLabelAdapter : BaseAddEditListAdapter<UserLabelBean, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.user_details_header_item_label)
        // -1 为添加按钮
        addItemType(-1, R.layout.user_details_header_item_label_add)
    }

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        when (holder.itemViewType) {
            0 -> holder.setText(R.id.tv_name, item.firstName)
            -1 -> {
                val ivAdd = holder.getView<IconFontView>(R.id.iv_add_label)
                val tvAdd = holder.getView<TextView>(R.id.tv_add_label)
                // When data holds 0 or 1 entries, the add text is shown and the icon gets no right
                // margin. With 2 or more entries, the text is hidden and the icon gets 6dp on both
                // sides.
                if (data.size <= 1) {
                    ivAdd.setMargins(6.dp, 0, 0.dp, 0)
                    tvAdd.visibility = View.VISIBLE
                } else {
                    ivAdd.setMargins(6.dp, 0, 6.dp, 0)
                    tvAdd.visibility = View.GONE
                }
            }
        }
    }

    override fun getMaxCount(): Int = 3

    override fun createAddItem(): UserLabelBean {
        // The anonymous subclass only overrides itemType, so this item binds to the add layout
        // registered for -1 in init.
        return object : UserLabelBean() {
            override val itemType: Int
                get() = -1
        }
    }
}
