/*
 * Builds the outgoing wire message for custom-business messages. The message's ids and timestamp
 * fill a CHAT-typed envelope, and its type, recipient and encoded content go into a single body.
 */
package com.obritec.imsdk.core

import com.lannonex.platform.im.protobuf.ClientBody
import com.lannonex.platform.im.protobuf.ClientMessage
import com.obritec.imsdk.model.IMessage
import okio.ByteString

class CustomMessageFactory: MessageFactory {
    override fun retrofitMsg(msg: IMessage<*>, content: ByteString?): ClientMessage {
        // The client timestamp is used when it is set; otherwise the message's own timestamp fills
        // the field.
        return ClientMessage(
            type = ClientMessage.ClientMsgType.CHAT,
            cid = msg.messageId,
            reqId = msg.reqId,
            timestamp = msg.clientTimestamp ?: msg.timestamp,
            body = listOf(
                ClientBody(
                    type = ClientMessage.ClientMsgType.CUSTOM.value,
                    sub = msg.messageType,
                    toId = msg.to,
                    content = content
                )
            )
        )
    }
}
