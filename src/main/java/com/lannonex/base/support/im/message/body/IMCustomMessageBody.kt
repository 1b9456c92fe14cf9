/*
 * Wraps the SDK custom message body and reports the CUSTOM type. Its event name and string
 * parameter map read and write straight through to the wrapped SDK object, so the two never drift
 * apart.
 */
package com.lannonex.base.support.im.message.body

import com.hyphenate.chat.EMCustomMessageBody
import com.lannonex.base.support.im.data.model.basis.MessageBasisData
import com.lannonex.base.support.im.enums.MessageType

open class IMCustomMessageBody : IMMessageBody<EMCustomMessageBody> {

  override val basisData: MessageBasisData?
    get() = null

  internal constructor(bodyObject: EMCustomMessageBody) : super(bodyObject)

  constructor(
    event: String,
    params: Map<String, String>? = null
  ) : super(EMCustomMessageBody(event)) {
    // Params are set only after the superclass has stored the new SDK body, because the setter
    // writes into that body.
    this.params = params
  }

  var event: String?
    get() = aObject.event()
    set(value) {
      aObject.setEvent(value)
    }

  override fun getMessageType(): MessageType = MessageType.CUSTOM

  var params: Map<String, String>?
    get() = aObject.params
    set(params){ aObject.setParams(params) }

  override fun toString(): String {
    return "IMCustomMessageBody{" +
        "event:" + event +
        ",params:" + params +
        "}"
  }
}
