/*
 * Routes each incoming ServerMessage by its type. SYSTEM messages go to serverReplyMsgFlow when
 * their bodies have a type in ServerBodyType.msgReplyTypes, and to dispatchIncomingMsg otherwise.
 * A SYSTEM message that mixes both kinds is split into two copies. CHAT and CUSTOM messages are
 * always dispatched as incoming, and other types are dropped.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.model.ServerBodyType
import kotlinx.coroutines.launch

internal suspend fun MessageCenter.handleServerMessage(value: ServerMessage) {
    when (value.type) {
        ServerMessage.ServerMsgType.SYSTEM -> {
            // With one body, that body's type alone decides where the whole message goes.
            if (value.body.size == 1) {
                if (ServerBodyType.msgReplyTypes.contains(value.body.first().type)) {
                    serverReplyMsgFlow.emit(value)
                } else {
                    dispatchIncomingMsg(value)
                }
            } else {
                // true: bodies of a reply type, false: all other bodies
                value.body.groupBy { ServerBodyType.msgReplyTypes.contains(it.type) }
                    .apply {
                        // When there are no non-reply bodies, including an empty body list, the
                        // whole message goes to the reply flow.
                        val nonReplyBodies = get(false)
                        if (nonReplyBodies.isNullOrEmpty()) {
                            serverReplyMsgFlow.emit(value)
                        } else {
                            val replyBodies = get(true)
                            // Only non-reply bodies remain, so the original message is dispatched
                            // unchanged.
                            if (replyBodies.isNullOrEmpty()) {
                                dispatchIncomingMsg(value)
                            } else {
                                // Example: bodies of types reply, other, reply give a two-body
                                // copy here and a one-body copy below, each in its original order.
                                // The reply copy is emitted before this function returns, while
                                // the incoming copy is dispatched in a separately launched
                                // coroutine that the caller does not wait for.
                                serverReplyMsgFlow.emit(value.copy(body = replyBodies))
                                IMCoroutineScope("handleServerNotification").launch {
                                    dispatchIncomingMsg(value.copy(body = nonReplyBodies))
                                }
                            }
                        }
                    }
            }
        }
        ServerMessage.ServerMsgType.CHAT -> dispatchIncomingMsg(value)
        ServerMessage.ServerMsgType.CUSTOM -> dispatchIncomingMsg(value)
        else -> {}
    }
}
