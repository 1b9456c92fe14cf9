/*
 * Renders received official text messages with the sender's avatar and the text content. Binding
 * is split into open bindAvatar and bindContent steps, so a subclass can replace one part and keep
 * the row layout and the other binding.
 */
package com.lannonex.message.support.im.official.items

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.message.IMTextMessage
import com.lannonex.message.R

open class OfficialTextItemProvider : OfficialStandardItemProvider() {

    override val itemViewType: Int get() = MessageDataType.OFFICIAL_TEXT.type

    override val layoutId: Int get() = R.layout.message_item_ochat_text_receive

    /**
     * Matches an IMTextMessage instance or any message typed OFFICIAL_TEXT, and only when the
     * message was received.
     */
    override fun isForViewType(message: IMMessage, position: Int): Boolean =
        (
            message is IMTextMessage || message.messageDataType == MessageDataType.OFFICIAL_TEXT
                ) && (message.direct == DirectType.SEND) == isSender()

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)

        bindAvatar(helper.getView<ImageView>(R.id.iv_avatar), item)
        bindContent(helper.getView<TextView>(R.id.tv_content), item)
    }

    override fun isSender(): Boolean = false

    open fun bindAvatar(avatarView: ImageView, item: IMMessage) {
        // The avatar comes from fromLatestFast. A null avatar is passed to loadImage as an empty
        // string.
        val avatar = item.fromLatestFast.uAvatar
        avatarView.loadImage(avatar?: "")
    }

    open fun bindContent(contentView: TextView, item: IMMessage) {
        val attachData = item.attachData as? TextMessageData
        // Attach data that is not TextMessageData becomes null before it reaches
        // convertTextMessage.
        IMClient.itemHelper.convertTextMessage(contentView, attachData)
    }
}
