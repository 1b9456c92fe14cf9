/*
 * Official text message that reuses TextMessageData with the plain TEXT type code. Only toString
 * changes, to show the inherited node count.
 */
package com.lannonex.base.support.im.data.model

import com.lannonex.base.support.im.enums.MessageDataType

class OfficialTextMessageData : TextMessageData() {

    override fun getType(): Int = MessageDataType.TEXT.type

    override fun toString(): String {
        return "OfficialTextMessageData{" +
                "nodeSize:" + nodes.size +
                ", content:" + toStandardString() +
                "}"
    }
}
