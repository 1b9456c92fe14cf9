/*
 * Push message whose data is untyped; the full constructor fills every base field, with the two
 * message-type strings defaulting to null.
 */
package com.lannonex.base.support.im.push.model

import androidx.annotation.Keep

@Keep
class PushMessage: BasePushMessage<Any> {

    constructor() : super()
    constructor(
        messageId: String?,
        type: Int?,
        data: Any,
        messageTypeNumber: String? = null,
        messageType: String? = null
    ): this() {
        this.messageId = messageId
        this.type = type
        this.data = data
        this.messageTypeNumber = messageTypeNumber
        this.messageType = messageType
    }
}
