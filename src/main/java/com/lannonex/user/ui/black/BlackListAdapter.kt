/*
 * Binds each blocked-user row to its nickname and avatar URL, using empty strings for nulls. It
 * registers the remove button so its taps reach the activity's item-child click listener.
 */
package com.lannonex.user.ui.black

import android.widget.ImageView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.user.R
import com.lannonex.user.data.model.BlackBean

class BlackListAdapter : ListenerBaseAdapter<BlackBean, BaseViewHolder>(R.layout.user_black_list_item) {

    init {
        addChildClickViewIds(R.id.tv_remove)
    }

    override fun convert(holder: BaseViewHolder, item: BlackBean) {
        holder.setText(R.id.tv_name, item.nickname ?: "")
        holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.headImgFileUrl ?: "")
    }
}
