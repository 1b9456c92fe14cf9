/*
 * Binds each user label item by writing the label's firstName into the tv_name text view of the
 * user_label_item layout.
 */
package com.lannonex.user.ui.info.modify

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.recycler.BaseItemBinder
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.user.R

class UserLabelAdapter() : BaseItemBinder<UserLabelBean>(R.layout.user_label_item) {

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        holder.setText(R.id.tv_name, item.firstName)
    }
}
