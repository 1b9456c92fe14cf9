/*
 * Abstract message contract pairing a numeric type with a text and a raw byte payload, and adding
 * format() through IMMessageFormat and Java serialization.
 */
package com.lannonex.live.support.live.core.rtm.message

import androidx.annotation.Keep

import java.io.Serializable

import com.lannonex.base.support.im.IMMessageFormat

@Keep
abstract class RtmMessage : IMMessageFormat, Serializable {

    abstract val messageType: Int

    abstract fun setRawMessage(data: ByteArray)

    abstract fun setText(text: String)

    abstract val rawMessage: ByteArray?

    abstract val text: String?

}
