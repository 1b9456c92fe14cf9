/*
 * Treats the wrapped message as text: the type is always TXT, whatever the SDK type, and
 * attachData is narrowed to TextMessageData, null if other data.
 */
package com.lannonex.base.support.im.message

import com.hyphenate.chat.EMMessage
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.enums.MessageType

class IMTextMessage(aObject: EMMessage) : IMCustomMessage(aObject) {
    override fun getMessageType(): MessageType {
        return MessageType.TXT
    }

    override val attachData: TextMessageData?
        get() {
            return super.attachData as? TextMessageData
        }
}
