/*
 * Shows each gift receive target as a name and an avatar, and marks it as selected using the
 * selection state that BaseLabelAdapter keeps. A full bind sets the name and avatar and then
 * applies the selection look. A bind with payloads reapplies only the selection look, after the
 * base handling. setItemsWithSelection marks the matching targets before it passes the list to
 * setList.
 */
package com.lannonex.live.ui.room.base.give_gift

import android.view.View
import android.widget.TextView
import app.recycler.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R

class ReceiveTargetAdapter :
    BaseLabelAdapter<RoomGiveGiftDialogFragment.Builder.ReceiveTarget, BaseViewHolder>(R.layout.live_room_give_gift_item_receive_target) {

    override fun convert(
        holder: BaseViewHolder,
        item: RoomGiveGiftDialogFragment.Builder.ReceiveTarget
    ) {
        val tvPosition = holder.getView<TextView>(R.id.tv_position)
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.iv_avatar)

        tvPosition.text = getDisplayName(item)
        ivAvatar.loadImage(item.userInfo.uAvatar)
        bindSelectionState(holder, item)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: RoomGiveGiftDialogFragment.Builder.ReceiveTarget,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        bindSelectionState(holder, item)
    }

    /**
     * A selected item sets the selected state on tv_position and shows the avatar border. An
     * unselected item clears that state and hides the border, so a recycled view never keeps an
     * old highlight.
     */
    fun bindSelectionState(
        holder: BaseViewHolder,
        item: RoomGiveGiftDialogFragment.Builder.ReceiveTarget
    ) {
        if (isSelected(item)) {
            holder.getView<View>(R.id.tv_position).isSelected = true
            holder.setGone(
                R.id.iv_avatar_border,
                false
            )
        } else {
            holder.getView<View>(R.id.tv_position).isSelected = false
            holder.setGone(
                R.id.iv_avatar_border,
                true
            )
        }
    }

    /**
     * Returns an empty string when the user has neither a remark nor a nickname.
     */
    fun getDisplayName(item: RoomGiveGiftDialogFragment.Builder.ReceiveTarget): String {
        return item.userInfo.remarkOrNickName.orEmpty()
    }

    /**
     * Targets are matched by userId. With selectedUserIds ["b"] and items for users a, b and c,
     * only b is selected. A null id list selects nothing.
     */
    fun setItemsWithSelection(
        items: List<RoomGiveGiftDialogFragment.Builder.ReceiveTarget>?,
        selectedUserIds: List<String>?
    ) {
        val targetList = items.orEmpty().toMutableList()
        for (target in targetList) {
            val isSelected = selectedUserIds?.firstOrNull { it == target.userInfo.userId } != null
            if (isSelected) {
                selectItem(target)
            }
        }
        setList(targetList)
    }
}
