/*
 * Hooks for incoming messages, outgoing message status and channel status. By default, messages
 * pass through unchanged and channel status changes are ignored.
 */
package com.obritec.imsdk.core

import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.messagerepository.MsgStatusHolder

interface MsgDispatcher {
    suspend fun dispatchIncomingMsg(msg: ServerMessage): ServerMessage? = msg

    suspend fun dispatchOutgoingMsg(msgStatusHolder: MsgStatusHolder): MsgStatusHolder? = msgStatusHolder

    suspend fun dispatchChannelStatus(channelStatus: ChannelStatus) {

    }
}
