/*
 * Carries a welcome text given at construction that only this class can reassign. format returns
 * that text, falling back to the parent format when it is null.
 */
package com.lannonex.base.support.im.data.model

import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType

class WelcomeMessageData(content: String) : AttachMessageData {

    var content: String? = content
        private set

    override fun getType(): Int = MessageDataType.WELCOME.type

    override fun format(): String? {
        return content ?: super.format()
    }

    override fun toString(): String {
        return "WelcomeMessageData{" +
                "content:" + content +
                '}'
    }
}
