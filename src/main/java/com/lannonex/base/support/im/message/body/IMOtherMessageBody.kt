/*
 * Wraps a plain SDK message body of any kind. It reports the Other type, has no basis data and
 * prints the raw body.
 */
package com.lannonex.base.support.im.message.body

import com.hyphenate.chat.EMMessageBody
import com.lannonex.base.support.im.data.model.basis.MessageBasisData
import com.lannonex.base.support.im.enums.MessageType

@Deprecated(message = "现阶段我们的消息数据都不走body，后期需要再配置使用")
class IMOtherMessageBody : IMMessageBody<EMMessageBody> {

  override val basisData: MessageBasisData?
    get() = null

  internal constructor(bodyObject: EMMessageBody) : super(bodyObject)

  override fun getMessageType(): MessageType = MessageType.Other

  override fun toString(): String {
    return "IMOtherMessageBody{" +
        "embody:" + aObject +
        "}"
  }
}
