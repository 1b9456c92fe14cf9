/*
 * Sends one client message over the center's channel and emits its progress: Sending first, then,
 * for messages that need a reply, a final status taken from the server reply with the matching
 * cid. Every run ends by throwing CancellationException, which the error catcher rethrows instead
 * of emitting Error.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ClientMessage
import com.obritec.imsdk.core.SyncClock
import com.obritec.imsdk.log.debug
import com.obritec.imsdk.log.warn
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.model.needReply
import com.obritec.imsdk.model.toMsgStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/**
 * 消息处理的入口
 *
 * @property msgInfo 消息对象
 */
internal class MessageCenterSendFlow(
    private val msgInfo: ClientMessage,
    private val rawMsg: IMessage<Any>,
    private val center: MessageCenter
) {
    /**
     * 是否是聊天消息
     */
    private val isChat =
        this.msgInfo.type == ClientMessage.ClientMsgType.CHAT

    /**
     * 执行发送消息的逻辑，中间状态通过 collector 发出
     */
    suspend operator fun invoke(collector : FlowCollector<MsgStatusHolder>) {
        "MessageCenter".debug("send msg" + msgInfo)
        // Kept as the template for the final status, so that rawMsg and the other fields carry
        // over through copy.
        val init = MsgStatusHolder(msgInfo, MsgStatus.Sending, rawMsg = rawMsg)
        //发送消息之前，先通知发送中的状态
        collector.emit(init)
        "MessageCenter".warn("channel send msg")
        center.channel.send(msgInfo.encode())
        // Messages needing no reply stop after the Sending status and go straight to the closing
        // throw.
        if (msgInfo.needReply()) {
            val beforeTime = System.currentTimeMillis()
            // Waits for the first server reply with a body for this message's cid. It suspends
            // until one arrives, and single fails if the flow ends first.
            val (message, body) = center.serverReplyMsgFlow
                .mapNotNull { msg -> msg.body.firstOrNull { it.cid == msgInfo.cid }?.let { msg to it } }
                .take(1)
                .single()
            // The measured time runs from after send returns until the reply arrives; for example,
            // 1000 ms to 1250 ms reports 250.
            SyncClock().newReplyTime(System.currentTimeMillis() - beforeTime);
            //只能普通的消息才能设置成功发送状态 发送之前默认是sending 原生的消息需要自己设置。
            if (!isChat) {
                // Chat messages get no status here. For other messages, the server timestamp
                // replaces the local one, and a body with no mapped status counts as Success.
                collector.emit(
                    init.copy(
                        msgInfo.copy(timestamp = message.timestamp),
                        status = body.toMsgStatus() ?: MsgStatus.Success
                    )
                )
            }
        }
        // This line is reached on every normal run, so the flow never completes without an
        // exception, even after success.
        throw CancellationException("completed")
    }
}
