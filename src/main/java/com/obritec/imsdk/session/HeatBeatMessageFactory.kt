/*
 * Builds the heartbeat frame sent to the server from an IMessage and an optional encoded payload.
 */
package com.obritec.imsdk.session

import com.lannonex.platform.im.protobuf.ClientBody
import com.lannonex.platform.im.protobuf.ClientMessage
import com.obritec.imsdk.core.MessageFactory
import com.obritec.imsdk.model.IMessage
import okio.ByteString

class HeatBeatMessageFactory : MessageFactory {
    override fun retrofitMsg(msg: IMessage<*>, content: ByteString?): ClientMessage {

        return ClientMessage(
            type = ClientMessage.ClientMsgType.HEARTBEAT,
            cid = msg.messageId,
            reqId = msg.reqId,
            timestamp = msg.clientTimestamp ?: msg.timestamp,
            body = listOf(
                ClientBody(
                    content = content,
                )
            )
        )
    }

}
