/*
 * Provides the chat list item for sent text messages. It claims text messages whose direction
 * matches isSender() and binds their text into the tv_content view. Subclasses flip the direction
 * by overriding isSender().
 */
package chat.message.text

import android.widget.TextView
import app.chat.ChatItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.message.IMTextMessage
import com.lannonex.message.R as MessageR

open class TextSendItem : ChatItemProvider() {
    open val backgroundColor: Int = R.color.base_color_000000_90

    override val itemViewType: Int get() {
        return MessageDataType.TEXT.type
    }

    override val layoutId: Int get() {
        return MessageR.layout.message_item_schat_text_send
    }

    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        // A message matches when it is a text message by class or by data type and when its SEND
        // direction agrees with isSender(). A sent text therefore goes to this item and a received
        // one to TextReceiveItem.
        return (message is IMTextMessage || message.messageDataType == MessageDataType.TEXT)
                && ((message.direct == DirectType.SEND) == isSender())
    }

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)
        val tvMessage = helper.getView<TextView>(MessageR.id.tv_content)
        val data = item.attachData
        if (data is TextMessageData) {
            IMClient.itemHelper.convertTextMessage(tvMessage, data)
        } else {
            // Attachment data that is not text clears the view, so a recycled holder does not keep
            // showing an earlier message's text.
            tvMessage.text = ""
        }
    }

    override fun isSender(): Boolean {
        return true
    }

}
