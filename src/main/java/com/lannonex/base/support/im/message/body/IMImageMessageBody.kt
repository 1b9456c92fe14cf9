/*
 * Specialises the file body for SDK image bodies. It swaps the file text and FILE type for
 * image-specific ones and carries no basis data.
 */
package com.lannonex.base.support.im.message.body

import com.hyphenate.chat.EMImageMessageBody
import com.lannonex.base.R
import com.lannonex.base.support.im.data.model.basis.MessageBasisData
import com.lannonex.base.support.im.enums.MessageType
import com.lannonex.utils.ktx.getString2

@Deprecated(message = "现阶段我们的消息数据都不走body，后期需要再配置使用")
class IMImageMessageBody : IMFileMessageBody<EMImageMessageBody> {

  override val basisData: MessageBasisData?
    get() = null

  internal constructor(bodyObject: EMImageMessageBody) : super(bodyObject)

  /**
   * The return type narrows to a non-null String, so callers holding this class directly need no
   * null check.
   */
  override fun format(): String {
    return getString2(R.string.base_message_format_image)
  }

  override fun getMessageType(): MessageType = MessageType.IMAGE

  override fun toString(): String {
    return "IMImageMessageBody{" +
        "embody:" + aObject +
        "}"
  }
}
