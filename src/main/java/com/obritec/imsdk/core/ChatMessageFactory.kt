package com.obritec.imsdk.core

import com.lannonex.platform.im.protobuf.ClientBody
import com.lannonex.platform.im.protobuf.ClientMessage
import com.obritec.imsdk.model.IMessage
import okio.ByteString

class ChatMessageFactory : MessageFactory {

    /**
     * Builds a CHAT ClientMessage with exactly one body. A null bizId becomes an empty biz, and
     * clientTimestamp is used over timestamp when it is set.
     */
    override fun retrofitMsg(msg: IMessage<*>, content: ByteString?): ClientMessage {
        return ClientMessage(
            type = ClientMessage.ClientMsgType.CHAT,
            cid = msg.messageId,
            biz = msg.bizId ?: "",
            reqId = msg.reqId,
            timestamp = msg.clientTimestamp ?: msg.timestamp,
            body = listOf(
                ClientBody(
                    type = msg.chatType,
                    sub = msg.messageType,
                    toId = msg.to,
                    content = content
                )
            )
        )
    }
}
