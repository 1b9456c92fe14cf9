/*
 * Derives, from a server body, the client message type a reply refers to and the conversation id
 * it belongs to.
 */
package com.obritec.imsdk.model

import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerBody

/**
 * 仅 Chat Msg Type 有效
 */
fun ServerBody.getRepliedMsgTypeByMsgType(): ClientMessage.ClientMsgType? =
    msgType?.singleOrNull()?.let { ClientMessage.ClientMsgType.fromValue(it - '0') }


/**
 * Single chats use the other party: fromId unless it equals userId, then toId; group and channel
 * use gid.
 */
fun ServerBody.getSessionId(userId: String): String? =
    when(type){
        ChatType.SINGLE.key->{
            fromId.takeIf { it != userId } ?: toId
        }
        ChatType.GROUP.key->{
            gid
        }
        ChatType.CHANNEL.key->{
            gid
        }
        ChatType.NOTIFICATION.key->{
            // Notifications keep their underlying chat type as a number in msgType, e.g. "1"
            // resolves to gid.
            msgType?.toIntOrNull()?.let {
                when(it){
                    ChatType.SINGLE.key ->{
                        fromId.takeIf { id -> id != userId } ?: toId
                    }
                    ChatType.GROUP.key-> gid
                    ChatType.CHANNEL.key-> gid
                    else->null
                }
            }
        }
        else->null
    }
