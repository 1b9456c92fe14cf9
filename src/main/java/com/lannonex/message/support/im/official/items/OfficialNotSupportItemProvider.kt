/*
 * Fallback row for received official messages that no other provider claims, shown with the
 * unsupported-message receive layout.
 */
package com.lannonex.message.support.im.official.items

import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.message.R

open class OfficialNotSupportItemProvider : OfficialStandardItemProvider() {

    override val layoutId: Int get() = R.layout.message_item_schat_not_support_receive

    /**
     * A fixed number rather than a MessageDataType value, because this row covers many message
     * types.
     */
    override val itemViewType: Int get() = 1024

    // Accepts every received message, acting as the fallback item
    override fun isForViewType(message: IMMessage, position: Int): Boolean
            = message.direct == DirectType.SEND == isSender()

    override fun isSender(): Boolean = false
}
