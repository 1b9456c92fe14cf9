/*
 * Binds each room join record to a list row showing the visitor's name, avatar, charm and wealth
 * badges and levels, visit count and time.
 */
package com.lannonex.live.ui.room.base.details

import android.widget.ImageView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.base.support.widget.LevelNumberView
import com.lannonex.live.R
import com.lannonex.live.data.model.room.RoomJoinRecordBean
import com.lannonex.utils.ktx.getString3

class VisitorRecordAdapter : ListenerBaseAdapter<RoomJoinRecordBean, BaseViewHolder>(
    R.layout.live_room_details_visitor_record_item_list
) {
    override fun convert(holder: BaseViewHolder, item: RoomJoinRecordBean) {
        // Each userInfo chain is null-safe, so a record without user info still binds and passes
        // null to every view setter.
        holder.setText(R.id.tvName, item.userInfo?.nickname)
        holder.getView<AvatarView>(R.id.avatarView).loadAvatarUrl(item.userInfo?.headImgFileUrl)
        holder.getView<ImageView>(R.id.ivGradeCharm).loadImage(item.userInfo?.charmGradeDict?.icon)
        holder.getView<ImageView>(R.id.ivGradeWealth).loadImage(item.userInfo?.wealthDict?.icon)
        // The grade is converted with toInt only when present, so a missing dictionary or grade
        // sends null to setLevel.
        holder.getView<LevelNumberView>(R.id.layoutCharmLevel).setLevel(item.userInfo?.charmGradeDict?.grade?.toInt())
        holder.getView<LevelNumberView>(R.id.tvGradeWealth).setLevel(item.userInfo?.wealthDict?.grade?.toInt())
        // The access string is used as a format pattern with joinNum as its only argument, so its
        // placeholder has to match joinNum's type or String.format throws.
        holder.setText(
            R.id.tvVisits,
            String.format(getString3(R.string.live_room_details_access), item.joinNum)
        )
        holder.setText(R.id.tvTime, item.time)
    }

}
