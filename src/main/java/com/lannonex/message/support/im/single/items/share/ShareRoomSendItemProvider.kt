/*
 * Shows a shared room in one-to-one chat as a card with a name, a cover and a description, and
 * joins that room on tap. onClick reads the room id from ShareRoomMessageData and calls
 * NavigationHelper.jumpRoom, and only the sender side leaves out the target user. Like the audio
 * card, matching needs both the payload class and the SHARE_ROOM type, and the direction must
 * agree with isSender.
 */
package com.lannonex.message.support.im.single.items.share

import android.view.View
import com.lannonex.utils.ktx.dp
import android.widget.ImageView
import app.chat.ChatItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.data.model.ShareRoomMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.utils.ktx.showToast

open class ShareRoomSendItemProvider : ChatItemProvider() {

    /**
     * Corner radius for the cover, computed once on first use.
     */
    private val cornerRadius by lazy { 10.dp }

    override fun onClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onClick(helper, view, data, position)
        (data.attachData as? ShareRoomMessageData)?.run {
            val roomId = id
            // A missing id is handled like missing data and ends in the error toast.
            if (roomId != null) {
                if (isSender()) {
                    NavigationHelper.jumpRoom(roomId, statisticalParams = RoomStatisticalParams(7))
                } else {
                    NavigationHelper.jumpRoom(roomId, targetUserId = data.fromId, statisticalParams = RoomStatisticalParams(7))
                }
                // Returning here keeps the error toast below for the failed cases only.
                return
            }
        }
        showToast(R.string.base_error_data)
    }

    override val itemViewType: Int get() = MessageDataType.SHARE_ROOM.type

    override val layoutId: Int get() = com.lannonex.message.R.layout.message_item_schat_share_room_send

    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        return message.attachData is ShareRoomMessageData
                && message.messageDataType === MessageDataType.SHARE_ROOM
                && (message.direct === DirectType.SEND) == isSender()
    }

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)
        val model = item.attachData as? ShareRoomMessageData
        model?.let {
            helper.setText(com.lannonex.message.R.id.tv_name, it.name)
            helper.getView<ImageView>(com.lannonex.message.R.id.iv_cover).also { imageView ->
                imageView.loadOssImage(it.cover, radius = cornerRadius)
            }
            helper.setText(com.lannonex.message.R.id.tv_describe, it.describe)
        } ?: run {
            helper.setText(com.lannonex.message.R.id.tv_name, "")
            helper.getView<ImageView>(com.lannonex.message.R.id.iv_cover).loadOssImage("", radius = cornerRadius)
            helper.setText(com.lannonex.message.R.id.tv_describe, "")
        }
    }

    override fun isSender(): Boolean = true
}
