/*
 * Text message whose text is the raw JSON and which also holds the parsed Signalling; format() and
 * the data, time and type accessors delegate to it.
 */
package com.lannonex.live.support.live.signalling

import com.lannonex.live.support.live.core.rtm.message.RtmTextMessage

/**
 * 信令 个人IM 消息
 *
 */
class SignallingMessage(text: String, signalling: Signalling<*>) : RtmTextMessage(text) {

    val signalling: Signalling<*>? = signalling

    override fun format(): String? {
        return signalling?.format()
    }

    val signallingData: Any? get() = signalling?.data

    val signallingTime: Long? get() = signalling?.timestamp

    val signallingType: String? get() = signalling?.optionType

    /**
     * True when the converter found no class for the optionType.
     */
    val isUnknownSignalling: Boolean get() = signalling is UnknownSignalling

}
