/*
 * Send-side provider with view type -1024 and the send layout. It claims a message when the
 * message's direction agrees with isSender.
 */
package app.chat

import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.message.R

open class SentChatItemProvider() : ChatItemProvider() {

    override val itemViewType: Int
        get() = -1024

    override val layoutId: Int
        get() = R.layout.message_item_schat_not_support_send

    override fun isSender(): Boolean = true

    override fun isForViewType(data: IMMessage, position: Int): Boolean {
        // With isSender true, a SEND message gives true. With isSender false, any non-SEND message
        // gives true.
        return (((data.direct == DirectType.SEND)) == this.isSender())
    }
}
