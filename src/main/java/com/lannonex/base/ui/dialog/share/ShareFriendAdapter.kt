/*
 * Binds each friend row for the share list: the nickname always goes into its text view, and the
 * avatar image is loaded only when the friend has a head image URL.
 */
package com.lannonex.base.ui.dialog.share

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.model.friend.FriendBean
import com.lannonex.base.support.helper.image.loadImage
import app.recycler.ListenerBaseAdapter

class ShareFriendAdapter(@LayoutRes layoutResId: Int) :
    ListenerBaseAdapter<FriendBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: FriendBean) {
        holder.setText(R.id.tv_nickname, item.nickname)
        item.headImgFileUrl?.let { url ->
            holder.getView<ImageView>(R.id.iv_avatar).loadImage(url)
        }
    }
}
