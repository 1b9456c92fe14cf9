/*
 * Provides a base plugin that fixes how outgoing message objects are built. generatePrimitiveMsg
 * creates a fresh draft from a raw payload and a header, and generateRetryMsg rebuilds one from an
 * existing message. Both are final, so subclasses must still supply accept, decodeLocal, decode,
 * encode and convertToChannelData, and can only tune the content type, factory and pre-cache
 * choice.
 */
package com.obritec.imsdk.plugin

import com.obritec.imsdk.core.CidGenerator
import com.obritec.imsdk.core.MessageFactory
import com.obritec.imsdk.messagerepository.MsgDirection
import com.obritec.imsdk.messagerepository.MsgImpl
import com.obritec.imsdk.messagerepository.MsgStatus
import com.obritec.imsdk.model.IMessage

abstract class BaseMsgPlugin<T> : MsgPlugin<T> {

    /**
     * Delegates to the MsgPlugin default, which yields null unless a subclass overrides this.
     */
    override fun contentType(message: T?): String? {
        return super.contentType(message)
    }

    /**
     * Builds a new Draft: a fresh id from CidGenerator, both timestamps set to now, and header.to
     * in the first position as well as the recipient slot. The header's bodyType goes where the
     * retry path copies chatType.
     */
    final override fun generatePrimitiveMsg(
        message: T?,
        header: MessageHeader
    ): IMessage<T> {
        return MsgImpl(
            header.to,
            message,
            MsgStatus.Draft,
            MsgDirection.UP,
            CidGenerator.generatorCid(),
            header.reqId,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            null,
            header.from,
            header.to,
            header.bizId,
            header.bodyType,
            contentType(message),
        )
    }

    /**
     * Keeps the original messageId, reqId, conversation, status and types, so a retry stays tied
     * to the first send. Only the two timestamps are refreshed, and the header argument is not
     * read.
     */
    final override fun generateRetryMsg(
        message: IMessage<T>,
        header: MessageHeader
    ): IMessage<T> {
        return MsgImpl(
            message.conversationId,
            message.rawMsg,
            message.status,
            MsgDirection.UP,
            message.messageId,
            message.reqId,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            null,
            message.from,
            message.to,
            message.bizId,
            message.chatType,
            message.messageType,
        )
    }

    override fun msgFactory(
        message: IMessage<T>?,
        header: MessageHeader
    ): MessageFactory {
        return super.msgFactory(message, header)
    }

    override fun needPreCache(message: T): Boolean {
        return super.needPreCache(message)
    }
}
