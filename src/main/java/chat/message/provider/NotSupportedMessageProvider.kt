/*
 * Fallback provider that accepts every message and shows a not-supported layout under view type
 * 1024, never as the sender.
 */
package chat.message.provider

import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.message.R

open class NotSupportedMessageProvider : StandardItemProvider() {

    override val layoutId: Int get() {
        return R.layout.message_item_ichat_not_support
    }

    override val itemViewType: Int get() {
        return 1024
    }

    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        return true
    }

    override fun isSender(): Boolean {
        return false
    }
}
