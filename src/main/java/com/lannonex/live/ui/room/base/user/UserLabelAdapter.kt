/*
 * Shows each user label's name in a text view with one fixed text color.
 */
package com.lannonex.live.ui.room.base.user

import android.widget.TextView
import com.lannonex.utils.ktx.getColor
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.live.R

class UserLabelAdapter: ListenerBaseAdapter<UserLabelBean, BaseViewHolder>(R.layout.live_room_user_label_item) {

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        holder.getView<TextView>(R.id.tvLabel).apply {
            // The color is resolved from the resource id on every bind, so all labels share it
            // whatever the bean holds.
            text = item.name
            setTextColor(com.lannonex.base.R.color.base_color_000000_90.getColor())
        }
    }
}
