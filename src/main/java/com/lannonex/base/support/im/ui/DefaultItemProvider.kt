/*
 * Fallback provider for unsupported messages: it never claims a message through isForViewType, so
 * it is used only through the adapter's -996 fallback type.
 */
package com.lannonex.base.support.im.ui

import com.lannonex.base.R
import com.lannonex.base.support.im.message.IMMessage

class DefaultItemProvider : MessageItemProvider() {
    override val layoutId: Int
        get() = R.layout.base_item_message_not_support

    override val itemViewType: Int
        get() = -996

    override fun isSender() = false

    override fun isStandardStyle() = false

    override fun isForViewType(message: IMMessage, position: Int) = false
}
