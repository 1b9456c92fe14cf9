/*
 * Converts stored Message2 rows into outgoing protobuf ClientMessages and app-facing IMessages,
 * and converts IMessages back into rows. Each outgoing message is a CHAT envelope that holds one
 * body. Stored content is decoded through PluginsHolder, and server receipt codes become MsgStatus
 * values.
 */
package com.obritec.imsdk.model

import com.google.gson.Gson
import com.lannonex.platform.im.protobuf.ClientBody
import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerBody
import com.obritec.imsdk.messagerepository.MsgImpl
import com.obritec.imsdk.messagerepository.MsgStatus
import com.obritec.imsdk.plugin.PluginsHolder
import data.chat.Message2
import okio.ByteString.Companion.toByteString

/**
 * The when has no else branch, so adding a ClientMsgType constant fails to compile until it is
 * classified here.
 */
fun ClientMessage.needReply(): Boolean {
    return when (type) {
        ClientMessage.ClientMsgType.CHAT -> true
        ClientMessage.ClientMsgType.CUSTOM -> true
        ClientMessage.ClientMsgType.CONFIRM -> false
        ClientMessage.ClientMsgType.HEARTBEAT -> false
    }
}

/**
 * Unlike toClientMsg, the body type is the CUSTOM code rather than the chat type; the envelope
 * stays CHAT and a null createTime becomes 0.
 */
fun Message2.toClientCustomMsg(): ClientMessage {
    return ClientMessage(
        type = ClientMessage.ClientMsgType.CHAT,
        cid = messageId,
        timestamp = createTime ?: 0L,
        body = listOf(
            ClientBody(
                type = ClientMessage.ClientMsgType.CUSTOM.value,
                toId = toId,
                msgType = messageType,
                content = content?.toByteString()
            )
        )
    )
}

/**
 * The body type is the row's chatType, e.g. 1 for a group chat.
 */
fun Message2.toClientMsg(): ClientMessage {
    return ClientMessage(
        type = ClientMessage.ClientMsgType.CHAT,
        cid = messageId,
        timestamp = createTime ?: 0L,
        body = listOf(
            ClientBody(
                type = chatType,
                toId = toId,
                msgType = messageType,
                content = content?.toByteString()
            )
        )
    )
}


/**
 * direction!! throws for a row without a direction. timestamp falls back to timeStamp, e.g.
 * createTime null and timeStamp 500 give 500; reqId and bizId are not stored, so they come back
 * null.
 */
inline fun <reified T : Any> Message2.toIMessage(): IMessage<T> {
    return MsgImpl(
        conversationId = conversationId,
        rawMsg = PluginsHolder.decodeLocalMsg<T>(this),
        status = status,
        msgDirection = direction!!,
        messageId = messageId,
        reqId = null,
        clientTimestamp = timeStamp,
        timestamp = createTime ?: timeStamp,
        serverTimestamp = serverTime,
        from = fromId,
        to = toId,
        bizId = null,
        chatType = chatType,
        messageType = messageType,
        source = source,
        localExt = localExt
    )
}


/**
 * A String is stored as its UTF-8 bytes and anything else as Gson JSON; the receive and update
 * times take timestamp.
 */
inline fun <reified T> IMessage<T>.toMessage(): Message2 {
    // timeStamp prefers clientTimestamp, so with no client time all four time fields hold
    // timestamp; reqId and bizId are dropped.
    return Message2(
        messageId = messageId,
        conversationId = conversationId,
        fromId = from,
        toId = to,
        chatType = chatType,
        direction = msgDirection,
        timeStamp = clientTimestamp ?: timestamp,
        createTime = timestamp,
        serverTime = serverTimestamp,
        receiveTime = timestamp,
        updateTime = timestamp,
        status = status,
        messageType = messageType,
        content = when (val msg = rawMsg as T) {
            is String -> msg.toByteArray()
            else -> Gson().toJson(msg, T::class.java).toByteArray()
        },
        source = source,
        localExt = this.localExt
    )
}

// Receipt codes: 1 = success, 2 = read, 3 = rejected
fun ServerBody.toMsgStatus(): MsgStatus? {
    // Any other code, including 0 and 4 from ServerBodyType.msgReplyTypes, gives null.
    return when (type) {
        1 -> MsgStatus.Success
        2 -> MsgStatus.Read
        3 -> MsgStatus.Reject
        else -> null
    }
}
