package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ServerMessage

/**
 * The kinds of server message MessageCenter tells apart, by the ServerMessage type the gateway
 * sends: CHAT (1) is a normal message, SYSTEM (0) switches a sent message's state (replies,
 * heartbeats, kick-out), CUSTOM (2) is a notification that is not kept as an unread message.
 * The gateway sends no spam warning type, so SpamWarning matches none.
 */
internal object ServerMsgType {
    val MessageNormal = ServerMessage.ServerMsgType.CHAT
    val SwitchMsg = ServerMessage.ServerMsgType.SYSTEM
    val MessageNoRead = ServerMessage.ServerMsgType.CUSTOM
    val SpamWarning: ServerMessage.ServerMsgType? = null
}
