/*
 * Specializes a file message for images: it reports MessageType.IMAGE and narrows the attachment
 * again to image data.
 */
package com.lannonex.base.support.im.message

import com.hyphenate.chat.EMMessage
import com.lannonex.base.support.im.data.model.FileMessageData
import com.lannonex.base.support.im.data.model.ImageMessageData
import com.lannonex.base.support.im.enums.MessageType

class IMImageMessage(aObject: EMMessage) : IMFileMessage(aObject) {
    override fun getMessageType(): MessageType {
        return MessageType.IMAGE
    }

    override val attachData: ImageMessageData?
        get() {
            val attachData: FileMessageData? = super.attachData
            // Gives null when the file-level attachment is missing or is not ImageMessageData,
            // because as? does not throw.
            return attachData as? ImageMessageData?
        }
}
