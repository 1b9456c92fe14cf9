/*
 * Encode-only plugin for HeartBeat keepalive messages. It accepts HeartBeat instances and
 * serializes them to JSON bytes with one shared Gson. It uses one lazily built
 * HeatBeatMessageFactory for every message, while both decode paths return null.
 */
package com.obritec.imsdk.session

import com.google.gson.Gson
import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.core.MessageFactory
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.plugin.BaseMsgPlugin
import com.obritec.imsdk.plugin.MessageHeader
import data.chat.Message2

/**
 *
 * 客户端维持连接的心跳消息插件，只负责编码，不解码.
 */
class HeartBeatMsgPlugin : BaseMsgPlugin<HeartBeat>() {
    private val gson = Gson()
    override fun accept(message: Any?, header: MessageHeader) = message is HeartBeat

    override fun encode(rawMsg: HeartBeat): ByteArray {

        return gson.toJson(rawMsg).toByteArray()
    }

    override fun decode(msg: ServerMessage, serverBody: ServerBody): HeartBeat? = null


    override fun decodeLocal(msg: Message2): HeartBeat? = null

    /**
     * The same factory instance is returned whatever rawMsg and header are.
     */
    override fun msgFactory(rawMsg: IMessage<HeartBeat>?, header: MessageHeader): MessageFactory {
        return factory
    }


    override suspend fun convertToChannelData(
        iSession: IConversation,
        msgInfo: HeartBeat?,
        retryMessage: IMessage<HeartBeat>?
    ): ByteArray? {
        // A null msgInfo is not rejected; Gson serializes it as the JSON text null.
        return gson.toJson(msgInfo).toByteArray()
    }

    private val factory by lazy { HeatBeatMessageFactory() }
}
