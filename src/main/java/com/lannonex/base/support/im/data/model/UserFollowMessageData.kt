/*
 * Builds the display line for a follow event from a localized format string and a user name,
 * picked by message direction. onInit fills content once, and format and the push text then return
 * it, falling back to the parent format while it is unset.
 */
package com.lannonex.base.support.im.data.model

import com.lannonex.base.R
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.utils.ktx.getString2

class UserFollowMessageData : AttachMessageData {
    /**
     * Transient, so it is left out of serialization and rebuilt through onInit.
     */
    @Transient
    var content: String? = null
        private set

    var name: String? = null

    override fun getType(): Int = MessageDataType.USER_FOLLOW.type

    override fun format(): String? {
        return content ?: super.format()
    }

    override fun getPushContent(): String? = format()

    override fun onInit(imMessage: IMMessage) {
        super.onInit(imMessage)

        setUp(imMessage)
    }

    fun setUp(imMessage: IMMessage) {
        // Later calls keep the first computed text.
        if (content != null) return
        // This is a local copy only, so the name field is unchanged.
        var name: String? = name ?: "Ta"
        // Sent messages use the recipient's name and received ones use the sender's, each falling
        // back to name or "Ta".
        content = when (imMessage.direct) {
            DirectType.SEND -> {
                String.format(getString2(R.string.base_message_format_follow_ta), imMessage.toLatest?.uName ?: name)
            }
            DirectType.RECEIVE -> {
                String.format(getString2(R.string.base_message_format_follow_me), imMessage.fromLatestFast.uName ?: name)
            }
        }
    }

    override fun toString(): String {
        return "UserFollowMessageData{" +
                "name:" + name +
                ", content:" + content +
                '}'
    }
}
