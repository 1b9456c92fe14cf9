/*
 * Answers CONFIRM-type outgoing messages with null after logging; every other message holder is
 * returned unchanged.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ClientMessage
import com.obritec.imsdk.core.MsgDispatcher
import com.obritec.imsdk.log.IMLogUtil

class ClientReplyDispatcher : MsgDispatcher {
    /**
     * Only the outgoing path is overridden in this class.
     */
    override suspend fun dispatchOutgoingMsg(msgStatusHolder: MsgStatusHolder): MsgStatusHolder? {
        val msg = msgStatusHolder.msg

        return if (msg.type == ClientMessage.ClientMsgType.CONFIRM) {
            IMLogUtil.i("ImSdkLog", "ClientReplyDispatcher dispatchOutgoingMsg")
            null
        } else {
            msgStatusHolder
        }
    }
}
