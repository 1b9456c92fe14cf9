package com.lannonex.base.support.im.message.body

import android.net.Uri
import com.hyphenate.chat.EMNormalFileMessageBody
import com.lannonex.base.support.im.data.model.basis.MessageBasisData
import com.lannonex.utils.UriUtils
import java.io.File

 /**
  * Every public constructor ends in the Uri one. A path string becomes a File, then file2Uri turns
  * that File into the Uri given to EMNormalFileMessageBody.
  */
 @Deprecated(message = "现阶段我们的消息数据都不走body，后期需要再配置使用")
class IMNormalFileMessageBody : IMFileMessageBody<EMNormalFileMessageBody> {

  /**
   * Carries no custom logic data. getMessageType is inherited, so this body reports FILE.
   */
  override val basisData: MessageBasisData?
    get() = null

  internal constructor(bodyObject: EMNormalFileMessageBody) : super(bodyObject)

  /**
   * Constructor of the file message attachment
   *
   * @param localUri
   * The local path of the file to be sent
   */
  constructor(localUri: Uri) : this(EMNormalFileMessageBody(localUri))

  /**
   * Constructor of the file message attachment
   *
   * @param localPath
   * The local path of the file to be sent
   */
  constructor(localPath: String) : this(File(localPath))

  /**
   * Constructor of the file message attachment
   *
   * @param localFile
   * The local path file to be sent
   */
  constructor(localFile: File) : this(UriUtils.file2Uri(localFile))
}
