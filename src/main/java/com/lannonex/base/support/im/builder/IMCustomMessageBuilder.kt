/*
 * Builds custom messages. The type is fixed to CUSTOM, and a default custom body is created from
 * the data type when none was given. The wrapper class is then chosen by comparing that data type
 * with the text and image types.
 */
package com.lannonex.base.support.im.builder

import com.hyphenate.chat.EMMessage
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.enums.MessageType
import com.lannonex.base.support.im.message.IMCustomMessage
import com.lannonex.base.support.im.message.IMImageMessage
import com.lannonex.base.support.im.message.IMTextMessage
import com.lannonex.base.support.im.message.body.IMCustomMessageBody

/**
 * 自定义消息的构造
 */
open class IMCustomMessageBuilder : IMMessageBuilder<IMCustomMessageBuilder>() {

    init {
        messageType(MessageType.CUSTOM)
    }

    override fun buildOriginalMessage(): EMMessage? {
        // A data type is required. A missing body is replaced by a custom body built from the type
        // as text, with null as its second argument.
        if (messageDataType == null) return null
        if (body == null) {
            body(IMCustomMessageBody(messageDataType.toString(), null))
        }
        return super.buildOriginalMessage()
    }

    override fun buildMessage(emMessage: EMMessage): IMCustomMessage {
        // A type equal to MessageDataType.TEXT.type yields IMTextMessage, and a type equal to
        // MessageDataType.IMAGE.type yields IMImageMessage. Any other type, including null, falls
        // back to IMCustomMessage.
        return when (messageDataType) {
            MessageDataType.TEXT.type -> IMTextMessage(emMessage)
            MessageDataType.IMAGE.type -> IMImageMessage(emMessage)
            else -> IMCustomMessage(emMessage)
        }
    }
}
