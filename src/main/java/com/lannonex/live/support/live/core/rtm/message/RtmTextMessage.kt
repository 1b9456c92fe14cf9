/*
 * Text-only message: its type is 1, its text lives in a mutable content field, it has no raw
 * bytes, format() returns null, and setRawMessage ignores its input.
 */
package com.lannonex.live.support.live.core.rtm.message

import androidx.annotation.Keep

@Keep
open class RtmTextMessage(text: String) : RtmMessage() {

    private var content: String = text

    override fun setText(text: String) {
        this.content = text
    }

    override val messageType: Int get() = 1

    override val text: String get() = content

    override val rawMessage: ByteArray? get() = null

    override fun format(): String? {
        return null
    }

    /**
     * Ignores data, so rawMessage stays null.
     */
    override fun setRawMessage(data: ByteArray) {

    }
}
