/*
 * Wraps an EMMessage as a command message by reporting MessageType.CMD.
 */
package com.lannonex.base.support.im.message

import com.hyphenate.chat.EMMessage
import com.lannonex.base.support.im.enums.MessageType

open class IMCmdMessage(aObject: EMMessage) : IMMessage(aObject) {
    override fun getMessageType(): MessageType {
        return MessageType.CMD
    }
}
