/*
 * Handles plain String payloads. It accepts only String messages and encodes them to bytes. It
 * decodes server and local content back into text through one helper, which turns any decoding
 * failure into null instead of throwing.
 */
package com.obritec.imsdk.plugin.internal

import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.plugin.BaseMsgPlugin
import com.obritec.imsdk.plugin.MessageHeader
import com.obritec.imsdk.session.IConversation
import data.chat.Message2
import java.nio.charset.Charset

/**
 * 支持String类型消息的插件.
 */
class StringMsgPlugin : BaseMsgPlugin<String>() {
    override fun accept(message: Any?, header: MessageHeader)= message is String

    override suspend fun convertToChannelData(
        iConversation: IConversation,
        msgInfo: String?,
        retryMessage: IMessage<String>?
    ): ByteArray? = msgInfo?.toByteArray()

    /**
     * The server content is first turned into a string with the platform default charset. That
     * string is re-encoded to bytes and then passed through simpleDecode.
     */
    override fun decode(msg: ServerMessage, serverBody: ServerBody): String? =
        simpleDecode(serverBody.content?.string(Charset.defaultCharset())?.toByteArray())


    override fun decodeLocal(msg: Message2): String? =
        simpleDecode(msg.content)


    override fun encode(rawMsg: String) = rawMsg.toByteArray()

    // 直接将byte转成string，转换失败时返回null
    private fun simpleDecode(bytes: ByteArray?): String? =
        try {
            // Null bytes give null, not an empty string.
            if (bytes == null) null else String(bytes)
        } catch (e: Exception) {
            null
        }
}
