/*
 * Base for every wrapper around an SDK message body. It holds the SDK object, exposes it
 * internally as bodyObject, and makes each subclass name its message type and basis data. Display
 * text falls back to a default resource string unless a subclass overrides format().
 */
package com.lannonex.base.support.im.message.body

import androidx.annotation.Keep
import com.hyphenate.chat.EMMessageBody
import com.lannonex.base.R
import com.lannonex.base.support.im.IMMessageFormat
import com.lannonex.base.support.im.data.model.basis.MessageBasisData
import com.lannonex.base.support.im.enums.MessageType
import com.lannonex.utils.ktx.getString2
import logging.Loggable
import java.io.Serializable

@Keep
abstract class IMMessageBody<T : EMMessageBody> : Serializable, IMMessageFormat, Loggable {

  constructor(bodyObject: T) {
    this.aObject = bodyObject
  }

  /**
   * Public and mutable, and bodyObject returns this same reference. Replacing it changes what
   * every getter and toString report.
   */
  var aObject: T

  internal val bodyObject: T
    get() = aObject

  abstract fun getMessageType(): MessageType

  override fun format(): String? {
    return getString2(R.string.base_message_format_default)
  }

  /**
   * 重要：自定义逻辑数据配置，请在各个实现类中定义清此内容
   *
   */
  abstract val basisData: MessageBasisData?

  override fun toString(): String {
    return "IMMessageBody{" +
        "type:" + getMessageType() +
        ",body:" + bodyObject +
        "}"
  }
}
