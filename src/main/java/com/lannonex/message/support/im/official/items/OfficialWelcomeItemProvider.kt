/*
 * Shows welcome messages in the official text row. It reuses the parent's avatar binding and
 * replaces only the content.
 */
package com.lannonex.message.support.im.official.items

import android.widget.TextView
import com.lannonex.base.support.im.data.model.WelcomeMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage

open class OfficialWelcomeItemProvider : OfficialTextItemProvider() {

    override val itemViewType: Int get() = MessageDataType.WELCOME.type

    /**
     * Matches on type alone, with no direction check, unlike the parent.
     */
    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        return message.messageDataType == MessageDataType.WELCOME
    }

    /**
     * Missing or non-welcome attach data shows empty text.
     */
    override fun bindContent(contentView: TextView, item: IMMessage) {
        val attachData = item.attachData as? WelcomeMessageData
        contentView.text = attachData?.content?: ""
    }
}
