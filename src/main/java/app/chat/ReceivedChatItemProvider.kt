/*
 * Receive-side variant: view type 1024, the receive layout, and isSender false. Returning false
 * also inverts the inherited isForViewType match.
 */
package app.chat

import com.lannonex.message.R

open class ReceivedChatItemProvider : SentChatItemProvider() {

    override val itemViewType: Int
        get() = 1024

    override val layoutId: Int
        get() = R.layout.message_item_schat_not_support_receive

    override fun isSender(): Boolean = false
}
