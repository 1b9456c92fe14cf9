package com.obritec.imsdk.core

import com.lannonex.platform.im.protobuf.ClientBody
import com.lannonex.platform.im.protobuf.ClientMessage
import com.obritec.imsdk.model.IMessage
import okio.ByteString

class ChatMessageFactory : MessageFactory {

    /**
     * Builds a CHAT ClientMessage with exactly one body. A null bizId becomes an empty cid, and
     * clientTimestamp is used over timestamp when it is set.
     */
    override fun retrofitMsg(msg: IMessage<*>, content: ByteString?): ClientMessage {
        return ClientMessage(
            bizType = ClientMessage.ClientMsgType.CHAT,
            clientContentId = msg.messageId,
            cid = msg.bizId ?: "",
            reqId = msg.reqId,
            timestamp = msg.clientTimestamp ?: msg.timestamp,
            list = listOf(
                ClientBody(
                    chatType = msg.chatType,
                    contentType = msg.messageType,
                    to = msg.to,
                    content = content
                )
            )
        )
    }
}
