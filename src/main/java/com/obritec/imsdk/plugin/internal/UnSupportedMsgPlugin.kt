/*
 * Fallback plugin that only decodes. Every server or local message becomes a fresh
 * UnsupportedMessage. Every encoding or message-generating method throws IllegalStateException
 * through error().
 */
package com.obritec.imsdk.plugin.internal

import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.model.UnsupportedMessage
import com.obritec.imsdk.plugin.MessageHeader
import com.obritec.imsdk.plugin.MsgPlugin
import com.obritec.imsdk.session.IConversation
import data.chat.Message2

/**
 * 兜底插件：不接收任何消息，解码时返回[UnsupportedMessage]，不支持编码.
 */
class UnSupportedMsgPlugin : MsgPlugin<Any> {
    /**
     * Always false, so this plugin never claims an outgoing message through accept.
     */
    override fun accept(message: Any?, header: MessageHeader): Boolean = false

    override suspend fun convertToChannelData(
        iConversation: IConversation,
        msgInfo: Any?,
        retryMessage: IMessage<Any>?
    ): ByteArray = error("this plugin can not encode anything")

    override fun encode(rawMsg: Any): ByteArray = error("this plugin can not encode anything")

    /**
     * Both msg and serverBody are ignored, and each call returns a new UnsupportedMessage
     * instance.
     */
    override fun decode(msg: ServerMessage, serverBody: ServerBody): Any = UnsupportedMessage()

    override fun decodeLocal(msg: Message2): Any? = UnsupportedMessage()

    override fun generatePrimitiveMsg(message: Any?, header: MessageHeader): IMessage<Any> =
        error("this plugin can not encode anything")

    override fun generateRetryMsg(message: IMessage<Any>, header: MessageHeader): IMessage<Any> =
        error("this plugin can not encode anything")
}
