/*
 * Describes a header for custom business messages: from, to and an optional idPrefix come from the
 * constructor, while msgBizType is always CUSTOM, bodyType is 0, and bizId and reqId are always
 * null.
 */
package com.obritec.imsdk.plugin

class CustomChatMessageHeader(
    override val from: String,
    override val to: String,
    override val idPrefix: String? = null
) : MessageHeader {
    override val msgBizType: MsgBizType
        get() = MsgBizType.CUSTOM

    override val bizId: String?
        get() = null

    override val bodyType: Int
        get() = 0

    override val reqId: String?
        get() = null

    /**
     * Labels bodyType as contentType and msgBizType as msgType.
     */
    override fun toString(): String {
        return "CustomChatMessageHeader(" +
                "from='$from', " +
                "to='$to', " +
                "idPrefix=$idPrefix," +
                "msgType=$msgBizType, " +
                "contentType=$bodyType, " +
                "bizId=$bizId, " +
                "reqId=$reqId)"
    }


}
