/*
 * Shared base for SDK file-backed bodies. It reads the local Uri from the wrapped body and
 * supplies a file placeholder string for display along with the FILE type, both of which
 * subclasses may override.
 */
package com.lannonex.base.support.im.message.body

import android.net.Uri
import com.hyphenate.chat.EMFileMessageBody
import com.lannonex.base.R
import com.lannonex.base.support.im.enums.MessageType
import com.lannonex.utils.ktx.getString2

@Deprecated(message = "现阶段我们的消息数据都不走body，后期需要再配置使用")
abstract class IMFileMessageBody<T : EMFileMessageBody> : IMMessageBody<T> {

  internal constructor(bodyObject: T) : super(bodyObject)

  /**
   * Replaces the base default text with a file-specific resource string. The image body overrides
   * it again.
   */
  override fun format(): String? {
    return getString2(R.string.base_message_format_file)
  }

  fun getLocalUri(): Uri = aObject.localUri

  override fun getMessageType(): MessageType = MessageType.FILE

  override fun toString(): String {
    return "IMFileMessageBody{" +
        "embody:" + aObject +
        "}"
  }
}
