/*
 * Feeds chat messages, incoming and outgoing, into SingleChatConversationManager so conversations
 * update, and passes every message on; neither method returns null. A message whose body holds any
 * CUSTOM-typed item counts as a command and skips the update on both paths.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.core.MsgDispatcher
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.session.SingleChatConversationManager

/**
 * 会话更新dispatcher, 抽离会话更新逻辑
 */
class ConversationUpdateDispatcher(
        private val singleChatConversationManager: SingleChatConversationManager,
) : MsgDispatcher {
    override suspend fun dispatchIncomingMsg(msg: ServerMessage): ServerMessage? {
        //命令消息不更新
        val isCmd = msg.body.any { it.type == ClientMessage.ClientMsgType.CUSTOM.value }
        if (isCmd) {
            IMLogUtil.i("ImSdkLog", "ConversationUpdateDispatcher dispatchIncomingMsg 这是cmd消息，直接返回")
            return msg
        }

        // 处理聊天消息
        if (msg.type == ServerMessage.ServerMsgType.CHAT) {
            // Only server CHAT messages reach the manager; other non-command types are only
            // logged.
            singleChatConversationManager.newServerMsg(msg)
        }

        IMLogUtil.i("ImSdkLog", "ConversationUpdateDispatcher dispatchIncomingMsg")
        return msg
    }

    override suspend fun dispatchOutgoingMsg(msgStatusHolder: MsgStatusHolder): MsgStatusHolder? {
        //命令消息不更新
        val isCmd = msgStatusHolder.msg.body.any { it.type == ClientMessage.ClientMsgType.CUSTOM.value }
        if (isCmd) {
            IMLogUtil.d("ImSdkLog", "ConversationUpdateDispatcher dispatchOutgoingMsg 这是通知，也就是cmd消息,直接返回")
            return msgStatusHolder;
        }

        if (msgStatusHolder.msg.type == ClientMessage.ClientMsgType.CHAT){
            // Only the first body item is forwarded, together with the holder; an empty body skips
            // the update.
            msgStatusHolder.msg.body.firstOrNull()?.let { singleChatConversationManager.newClientMsg(it,msgStatusHolder) }
        }

        // A CUSTOM message type with no CUSTOM body item reaches this point and is only logged.
        if (msgStatusHolder.msg.type == ClientMessage.ClientMsgType.CUSTOM) {
            IMLogUtil.i("ImSdkLog", "MessageConversationUpdateDispatcher 自定义消息")
        }

        IMLogUtil.i("ImSdkLog", "ConversationUpdateDispatcher dispatchOutgoingMsg")
        return msgStatusHolder
    }
}
