/*
 * Wraps the SDK text body, either by building a new one from a possibly null string or by adopting
 * an existing one, and reports the TXT type.
 */
package com.lannonex.base.support.im.message.body

import com.hyphenate.chat.EMTextMessageBody
import com.lannonex.base.support.im.data.model.basis.MessageBasisData
import com.lannonex.base.support.im.enums.MessageType

@Deprecated(message = "现阶段我们的消息数据都不走body，后期需要再配置使用")
class IMTextMessageBody : IMMessageBody<EMTextMessageBody> {

  override val basisData: MessageBasisData?
    get() = null

  internal constructor(bodyObject: EMTextMessageBody) : super(bodyObject)

  constructor(message: String?) : this(EMTextMessageBody(message))

  /**
   * The display text is the message itself, so format() yields whatever the wrapped body holds,
   * including null.
   */
  override fun format(): String? {
    return message
  }

  val message: String?
    get() = aObject.message

  override fun getMessageType(): MessageType = MessageType.TXT

  override fun toString(): String {
    return "IMTextMessageBody{" +
        "message:" + message +
        "}"
  }
}
