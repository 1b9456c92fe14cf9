/*
 * Binds image messages in one-to-one chat and handles taps on them. Binding hands the image view,
 * the attached ImageMessageData and a 10 dp corner radius to IMClient.itemHelper. A tap on the
 * image opens a media preview holding just that one image. ImageReceiveItemProvider subclasses it
 * and changes only the view type, the layout and isSender.
 */
package com.lannonex.message.support.im.single.items.image

import android.view.View
import com.lannonex.utils.ktx.dp
import android.widget.ImageView
import app.chat.ChatItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.data.model.ImageMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMImageMessage
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.message.R

open class ImageSendItemProvider : ChatItemProvider() {

    private val corners by lazy { 10.dp }

    init {
        // Registers iv_image so that taps on it reach onChildClick.
        addChildClickViewIds(R.id.iv_image)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onChildClick(helper, view, data, position)
        val imageMessageData = data.attachData as? ImageMessageData ?: return
        when (view.id) {
            R.id.iv_image -> {
                // A tap does nothing when the data is not ImageMessageData or no URL is found.
                val urlPriorityLocal = imageMessageData.getUrlPriorityLocal() ?: return
                navigateWithArgs(
                    "/other/activity/media/preview",
                    "/key/media/list" to mutableListOf(ImageBean(urlPriorityLocal))
                )
            }
        }
    }

    override val itemViewType: Int get() = MessageDataType.IMAGE.type

    override val layoutId: Int get() = R.layout.message_item_schat_image_send

    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        // Matches an IMImageMessage or an IMAGE data type whose direction fits this provider: with
        // isSender true it takes only SEND messages, while the receive subclass takes any other
        // direction.
        return (message is IMImageMessage || message.messageDataType === MessageDataType.IMAGE)
                && (message.direct === DirectType.SEND) == isSender()
    }

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)
        val ivImage = helper.getView<ImageView>(R.id.iv_image)
        IMClient.itemHelper.convertImageView(
            ivImage,
            item.attachData as? ImageMessageData,
            getCornerRadius(),
            com.lannonex.base.R.drawable.base_bg_def_square
        )
    }

    protected fun getCornerRadius(): Int = corners

    override fun isSender(): Boolean = true
}
