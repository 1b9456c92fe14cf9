/*
 * Attachment payload reporting the EVENT message type; it carries an event type string that only
 * this class can assign, and shows it in toString.
 */
package com.lannonex.base.support.im.data.model

import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType

class EventMessageData : AttachMessageData {

    companion object

    var eventType: String? = null
        private set

    override fun getType() = MessageDataType.EVENT.type

    override fun toString(): String =
        "EventMessageData{" +
                "eventType:$eventType" +
                "}"
}
