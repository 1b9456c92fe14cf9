/*
 * Server message types CHAT and CUSTOM; the getter builds a new list on every read.
 */
package com.obritec.imsdk.model

import com.lannonex.platform.im.protobuf.ServerMessage

val serverMessageShouldReplyTypes: List<ServerMessage.ServerMsgType>
    get() = listOf(
        ServerMessage.ServerMsgType.CHAT,
        ServerMessage.ServerMsgType.CUSTOM,
    )
