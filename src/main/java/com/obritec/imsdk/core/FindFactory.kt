/*
 * Maps a message header's business type to the shared factory that encodes messages of that type.
 */
@file:JvmName("MessageFactoryKt")

package com.obritec.imsdk.core

import com.obritec.imsdk.plugin.MessageHeader
import com.obritec.imsdk.plugin.MsgBizType

fun MessageHeader.findFactory(): MessageFactory {
    // This when has no else branch, so each new MsgBizType value needs its own branch here.
    return when (this.msgBizType) {
        MsgBizType.CUSTOM -> MsgFactories.customMessageFactory
        MsgBizType.CHAT -> MsgFactories.chatMessageFactory
    }
}
