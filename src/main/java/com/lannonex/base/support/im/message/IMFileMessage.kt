/*
 * Specializes a custom message for files: it reports MessageType.FILE and narrows the inherited
 * attachment to file data.
 */
package com.lannonex.base.support.im.message

import com.hyphenate.chat.EMMessage
import com.lannonex.base.support.im.data.model.FileMessageData
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageType

open class IMFileMessage(aObject: EMMessage) : IMCustomMessage(aObject) {
    override fun getMessageType(): MessageType {
        return MessageType.FILE
    }

    override val attachData: FileMessageData?
        get() {
            val attachData: AttachMessageData? = super.attachData
            // The as? cast gives null when the attachment is absent or is not FileMessageData,
            // instead of throwing.
            return attachData as? FileMessageData?
        }
}
