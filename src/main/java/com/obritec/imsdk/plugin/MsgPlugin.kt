/*
 * Defines the contract a message-type plugin fulfils: recognising a payload, decoding it from
 * server data or local storage, encoding it, and building outgoing message objects. Defaults cover
 * the content type, the factory lookup through the header, and the pre-cache choice.
 */
package com.obritec.imsdk.plugin

import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.core.MessageFactory
import com.obritec.imsdk.core.findFactory
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.session.IConversation
import data.chat.Message2

interface MsgPlugin<T> {
    /**
     * PluginsHolder.findPlugin asks plugins in order and takes the first that returns true, so a
     * broad match here hides every plugin after it.
     */
    fun accept(message: Any?, header: MessageHeader): Boolean

    /**
     * body 类型，每个消息谈判应该有一个全局唯一的类型，因为是业务侧指定，需要保持全局唯一性
     */
    fun contentType(message: T?): String? = null

    fun decodeLocal(msg: Message2): T?

    fun decode(msg: ServerMessage, serverBody: ServerBody): T?

    fun encode(rawMsg: T): ByteArray

    suspend fun convertToChannelData(
        conversation: IConversation,
        msgInfo: T?,
        retryMessage: IMessage<T>?
    ): ByteArray?

    /**
     * 生成原始消息，根据实际类型来创建
     */
    fun generatePrimitiveMsg(
        message: T?,
        header: MessageHeader
    ): IMessage<T>

    /**
     * 生成重试消息
     */
    fun generateRetryMsg(message: IMessage<T>, header: MessageHeader): IMessage<T>

    /**
     * The default picks the factory from the header alone and ignores rawMsg.
     */
    fun msgFactory(rawMsg: IMessage<T>?, header: MessageHeader): MessageFactory {
        return header.findFactory()
    }

    /**
     * 判断是保存到数据库还是存在在内存缓存
     */
    fun needPreCache(message: T): Boolean {
        return false
    }
}
