/*
 * Binds each voter row by loading the user's avatar into the avatar view and setting
 * remarkOrNickName as the name text.
 */
package com.lannonex.live.ui.vote.result.list

import app.recycler.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.live.R

class VoteUserAdapter : BaseItemBinder<UserBean>(R.layout.live_vote_result_item_user) {

    override fun convert(holder: BaseViewHolder, item: UserBean) {
        holder.getView<AvatarView>(R.id.avatarView).loadAvatarUrl(item.uAvatar)
        holder.setText(R.id.tv_name, item.remarkOrNickName)
    }
}
