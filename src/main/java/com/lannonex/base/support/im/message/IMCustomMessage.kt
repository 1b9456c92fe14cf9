/*
 * Wraps an EMMessage as a custom message that reports MessageType.CUSTOM; the file message builds
 * on it.
 */
package com.lannonex.base.support.im.message

import com.hyphenate.chat.EMMessage
import com.lannonex.base.support.im.enums.MessageType

open class IMCustomMessage(aObject: EMMessage) : IMMessage(aObject) {
    override fun getMessageType(): MessageType {
        return MessageType.CUSTOM
    }
}
