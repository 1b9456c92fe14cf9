/*
 * Binds one RoomUserBean to each row of the invite-to-mic list: avatar, name, formatted display
 * id, and wealth and charm icons with their level numbers. Only the invite button is registered
 * for child clicks, so the list's owner receives those taps and decides what the invite does.
 */
package com.lannonex.live.ui.room.base.invite

import android.widget.ImageView
import com.lannonex.utils.ktx.getString2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.widget.LevelNumberView
import com.lannonex.live.R
import com.lannonex.live.data.model.room.RoomUserBean
import app.recycler.BaseItemBinder

class InviteMicAdapter : BaseItemBinder<RoomUserBean>(R.layout.live_room_invite_mic_item) {

    init {
        // Registering tv_invite here is what makes child-click listeners fire for that button.
        addChildClickViewIds(R.id.tv_invite)
    }

    override fun convert(holder: BaseViewHolder, item: RoomUserBean) {
        holder.setText(R.id.tv_invite, getString2(R.string.live_room_ta_seat_invite))
        holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.headImgFileUrl)
        holder.setText(R.id.tv_name, item.remarkOrNickName)
        holder.setText(R.id.tv_id, String.format(getString2(R.string.live_id_number), item.uDisplayId))
        holder.getView<ImageView>(R.id.iv_wealth).loadImage(item.wealthDict?.icon)
        // The grade is converted to Int before setLevel; if wealthDict or its grade is null, null
        // is passed through. The charm level below follows the same rule.
        holder.getView<LevelNumberView>(R.id.layout_wealth_level).setLevel(item.wealthDict?.grade?.toInt())
        holder.getView<ImageView>(R.id.iv_charm).loadImage(item.charmGradeDict?.icon)
        holder.getView<LevelNumberView>(R.id.layout_charm_level).setLevel(item.charmGradeDict?.grade?.toInt())
    }
}
