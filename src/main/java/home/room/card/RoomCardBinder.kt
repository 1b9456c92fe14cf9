package home.room.card

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.ui.widget.TextLabelView
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean

/**
 * Fills a room card of the home feed (a personal room row, or a room in the room pager's lists)
 * from its [HomeRoomBean]: cover, name, host, audience, lock, red packet, country flag and labels.
 */
object RoomCardBinder {

    fun bind(holder: BaseViewHolder, room: HomeRoomBean) {
        holder.getView<ImageView>(R.id.iv_cover)
            .loadOssImage(room.profileImgUrl, defaultImage = R.drawable.app_ic_default_voice_room)
        holder.setText(R.id.tv_name, room.name)
        holder.setText(R.id.tv_user_name, room.holdMicNickName)
        holder.setText(R.id.tv_count, room.getAudienceCount())
        holder.setGone(R.id.iv_lock, !room.isLock)
        holder.setGone(R.id.iv_red_packet, room.redPacket != true)
        // The flag shows only for a room that names its country.
        holder.setGone(R.id.country, room.countryIcon.isNullOrEmpty())
        if (!room.countryIcon.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.country).loadOssImage(room.countryIcon)
        }
        val labels = room.buildLabelList()
        holder.setGone(R.id.label, labels.isEmpty())
        holder.getView<TextLabelView>(R.id.label).setLabels(labels)
    }
}
