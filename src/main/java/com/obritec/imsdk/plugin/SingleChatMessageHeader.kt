/*
 * Describes a header for one-to-one chat messages: from, to and an optional idPrefix come from the
 * constructor, bodyType is the key of ChatType.SINGLE, msgBizType is CHAT, and bizId and reqId are
 * always null.
 */
package com.obritec.imsdk.plugin

import com.obritec.imsdk.model.ChatType

class SingleChatMessageHeader(
    override val from: String,
    override val to: String,
    override val idPrefix: String? = null
) : MessageHeader {
    override val bodyType: Int
        get() = ChatType.SINGLE.key
    override val msgBizType: MsgBizType
        get() = MsgBizType.CHAT
    override val bizId: String?
        get() = null
    override val reqId: String?
        get() = null

    /**
     * Labels bodyType as contentType and msgBizType as msgType.
     */
    override fun toString(): String {
        return "SingleChatMessageHeader(" +
                "from='$from', " +
                "to='$to', " +
                "idPrefix=$idPrefix," +
                "msgType=$msgBizType, " +
                "contentType=$bodyType, " +
                "bizId=$bizId, " +
                "reqId=$reqId)"
    }
}
