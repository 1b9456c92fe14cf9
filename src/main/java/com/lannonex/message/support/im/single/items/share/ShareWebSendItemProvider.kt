/*
 * Displays shared-link chat messages in both directions, with the same SHARE_WEB type and
 * direction rule in isForViewType as the other share providers. convert sets the title, the cover
 * (rounded by cornerRadius), and the description. It resets these views when the attach data is
 * not ShareWebMessageData. onClick parses the message's uri and navigates through
 * NavigationHelper.jump2, which both direction branches do the same way, and shows an error toast
 * when the attach data has the wrong type.
 */
package com.lannonex.message.support.im.single.items.share

import android.net.Uri
import com.lannonex.utils.ktx.dp
import android.view.View
import android.widget.ImageView
import app.chat.ChatItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.data.model.ShareWebMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.message.R.id as ViewId
import com.lannonex.utils.ktx.showToast

open class ShareWebSendItemProvider : ChatItemProvider() {

    /**
     * Computed on first use, since ().dp needs a context; the same radius is used for the cover in
     * both convert() branches.
     */
    val cornerRadius: Int by lazy { 10.dp }

    override fun onClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onClick(helper, view, data, position)
        (data.attachData as? ShareWebMessageData)?.let { shareWeb ->
            if (isSender()) { // 自己的消息
                NavigationHelper.jump2(uri = Uri.parse(shareWeb.uri))
            } else { // 别人的消息
                NavigationHelper.jump2(uri = Uri.parse(shareWeb.uri))
            }
        } ?: showToast(R.string.base_error_data)
    }

    /**
     * The receive subclass negates this type, so sent and received link shares map to different
     * view types.
     */
    override val itemViewType: Int get() {
        return MessageDataType.SHARE_WEB.type
    }

    override val layoutId: Int get() {
        return com.lannonex.message.R.layout.message_item_schat_share_web_send
    }

    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        // A SEND message matches only when isSender() is true, and any other direction matches
        // only when isSender() is false.
        return message.attachData is ShareWebMessageData
            && message.messageDataType == MessageDataType.SHARE_WEB
            && (message.direct == DirectType.SEND) == isSender()
    }

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)

        val shareWeb: ShareWebMessageData? = item.attachData as? ShareWebMessageData

        shareWeb?.run {
            helper.setText(ViewId.tv_title, title)
            helper.getView<ImageView>(ViewId.iv_cover)
                .loadOssImage(cover, radius = cornerRadius)
            helper.setText(ViewId.tv_describe, describe)
        } ?: let {
            // 各字段信息置空
            helper.setText(ViewId.tv_name, "")
            // Recycled rows would otherwise keep the previous link's cover and description, so
            // both are reset here with the same corner radius.
            helper.getView<ImageView>(ViewId.iv_cover)
                .loadOssImage("", radius = cornerRadius)
            helper.setText(ViewId.tv_describe, "")
        }
    }

    override fun isSender(): Boolean {
        return true
    }
}
