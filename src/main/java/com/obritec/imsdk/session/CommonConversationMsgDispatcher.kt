/*
 * Forwards outgoing messages, incoming server messages and channel status changes from the
 * dispatch pipeline to one conversation. An incoming message either continues unchanged, continues
 * with a replaced body, or stops when the conversation returns a null or empty body.
 */
package com.obritec.imsdk.session

import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.core.ChannelStatus
import com.obritec.imsdk.core.MsgDispatcher
import com.obritec.imsdk.messagerepository.MsgStatusHolder
import java.util.concurrent.CancellationException

/**
 * 会话的消息分发，交给 [session] 处理.
 */
class CommonConversationMsgDispatcher(
    val session: IConversation
) : MsgDispatcher {

    override suspend fun dispatchOutgoingMsg(msgStatusHolder: MsgStatusHolder): MsgStatusHolder? =
        session.onNewClientMsg(msgStatusHolder)

    override suspend fun dispatchIncomingMsg(msg: ServerMessage): ServerMessage? {
        var result: ServerMessage? = msg
        val cur = session.onNewServerMsg(msg)
        // This is a reference comparison. If the session returns the same body object, msg passes
        // on untouched. A returned empty body yields null, and a different non-empty body yields a
        // copy carrying it.
        if (cur !== msg.body) {
            // 返回null说明这个消息这里处理完成，不再继续往下分发
            result = if (cur.isNullOrEmpty()) {
                null
            } else {
                msg.copy(body = cur)
            }
        }
        return result
    }

    override suspend fun dispatchChannelStatus(channelStatus: ChannelStatus) {
        val error = channelStatus.throwable
        // 这里过滤取消类型的异常
        if (error != null && error !is CancellationException) {
            // 给观察者/监听者发送异常
            session.onChannelException(error)
        }
        //给观察者/监听者发送 channel 状态
        session.onChannelStatusChange(channelStatus)
    }
}
