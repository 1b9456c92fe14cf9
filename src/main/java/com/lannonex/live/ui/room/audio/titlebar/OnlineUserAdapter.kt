/*
 * Binds up to maxDisplayCount top-ranked room users as avatars for the title bar. setTopUsers
 * trims the incoming list and hands it to the diff-based update. RoomRankUserDiffCallback then
 * decides which rows are kept, moved or rebound, and convert loads each avatar and sets its
 * margins.
 */
package com.lannonex.live.ui.room.audio.titlebar

import android.view.View
import com.lannonex.utils.ktx.dp
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.live.R
import com.lannonex.live.data.model.room.RoomRankUserBean
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.setMargins
import logging.Loggable
import app.recycler.BaseItemBinder

/**
 * 直播间顶部在线用户adapter，最多显示maxDisplayCount个
 */
class OnlineUserAdapter(private val maxDisplayCount: Int = 3) : BaseItemBinder<RoomRankUserBean>(R.layout.live_room_audio_widget_titlebar_item_online_user), Loggable {

    init {
        setDiffCallback(RoomRankUserDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: RoomRankUserBean) {
        holder.getView<AvatarView>(R.id.avatarView).loadData(item.uAvatar, item.avatarDecorationUrlForList)
        val rootView = holder.itemView.findViewById<View>(R.id.layout_root)
        // An avatar with a non-empty decoration URL gets 6dp margins at start and end; a null or
        // empty URL gets 3dp.
        if (!item.avatarDecorationUrlForList.isNullOrEmpty()) {
            rootView.setMargins(start = 6.dp, end = 6.dp)
        } else {
            rootView.setMargins(start = 3.dp, end = 3.dp)
        }
    }

    fun setTopUsers(list: List<RoomRankUserBean>?) {
        // With the default of 3, a list of 5 users keeps only the first 3. A null list stays null
        // and is passed on as it is.
        val topUsers = list?.take(maxDisplayCount)?.toMutableList()
        setDiffNewData(topUsers)
    }

    class RoomRankUserDiffCallback : DiffUtil.ItemCallback<RoomRankUserBean>() {
        override fun areItemsTheSame(oldItem: RoomRankUserBean, newItem: RoomRankUserBean): Boolean {
            // Rows are matched by userId, so a user who changes position is treated as moved
            // rather than replaced.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: RoomRankUserBean, newItem: RoomRankUserBean): Boolean {
            // Only the avatar and its decoration URL are compared, so a change to any other field
            // does not rebind the row.
            return oldItem.uAvatar == newItem.uAvatar
                && oldItem.avatarDecorationUrlForList == newItem.avatarDecorationUrlForList
        }

    }
}
