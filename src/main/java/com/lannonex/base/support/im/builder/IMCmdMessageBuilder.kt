/*
 * Builds command messages: the type is fixed to CMD at construction, and each built result is
 * wrapped as an IMCmdMessage.
 */
package com.lannonex.base.support.im.builder

import com.hyphenate.chat.EMMessage
import com.lannonex.base.support.im.enums.MessageType
import com.lannonex.base.support.im.message.IMCmdMessage
import com.lannonex.base.support.im.message.body.IMCmdMessageBody

/**
 * 命令消息的构造
 */
open class IMCmdMessageBuilder: IMMessageBuilder<IMCmdMessageBuilder>() {

    init {
        messageType(MessageType.CMD)
    }

    override fun buildOriginalMessage(): EMMessage? {
        // Without data() or dataType() there is no data type, so nothing is built. Otherwise, if
        // no body was given, the data type's number as text becomes the command body.
        if (messageDataType == null) return null
        if (body == null) {
            body(IMCmdMessageBody(messageDataType.toString()))
        }
        return super.buildOriginalMessage()
    }

    override fun buildMessage(emMessage: EMMessage): IMCmdMessage {
        return IMCmdMessage(emMessage)
    }
}
