/*
 * Wraps the SDK command message body so it reports the CMD type, carries no basis data and prints
 * the wrapped body in its string form.
 */
package com.lannonex.base.support.im.message.body

import com.hyphenate.chat.EMCmdMessageBody
import com.lannonex.base.support.im.data.model.basis.MessageBasisData
import com.lannonex.base.support.im.enums.MessageType

class IMCmdMessageBody : IMMessageBody<EMCmdMessageBody> {

  override val basisData: MessageBasisData?
    get() = null

  internal constructor(bodyObject: EMCmdMessageBody) : super(bodyObject)

  /**
   * Builds a new SDK command body from the action string. The internal constructor instead adopts
   * an existing one.
   */
  constructor(action: String) : super(EMCmdMessageBody(action))

  override fun getMessageType(): MessageType = MessageType.CMD

  override fun toString(): String {
    return "IMCmdMessageBody{" +
        "embody:" + aObject +
        "}"
  }
}
