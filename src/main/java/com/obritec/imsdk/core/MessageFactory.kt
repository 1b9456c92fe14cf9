/*
 * Contract for turning an app message and its encoded content into a ClientMessage for sending.
 */
package com.obritec.imsdk.core

import com.lannonex.platform.im.protobuf.ClientMessage
import com.obritec.imsdk.model.IMessage
import okio.ByteString

interface MessageFactory {
    fun retrofitMsg(msg: IMessage<*>, content: ByteString?): ClientMessage
}
