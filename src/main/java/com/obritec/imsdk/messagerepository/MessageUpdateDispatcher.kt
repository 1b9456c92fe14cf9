/*
 * Routes messages through the message repository. Incoming messages with any CUSTOM-typed body
 * entry are decoded into MsgImpl items and passed to every registered listener's
 * onCmdMessageReceived. Incoming CHAT messages go to msgManager.newServerMsg, whose callback
 * forwards each result to onMessageReceived. Outgoing CUSTOM messages pass straight through, and
 * outgoing CHAT messages are recorded with msgManager.newClientMsg. Both dispatch methods return
 * the same object they received.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.ImClient
import com.obritec.imsdk.core.MsgDispatcher
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.plugin.MsgPlugin
import com.obritec.imsdk.plugin.PluginsHolder

internal class MessageUpdateDispatcher(
    private val msgManager: MsgManager,
    private val userConfigDelegate: UserConfig
) :
    MsgDispatcher {


    /**
     * 上层CMD消息回调
     *
     */
    private fun dispatchIncomeCMDMessage(message: ServerMessage) {
        // Holds one MsgImpl per body entry, in body order. An empty body leaves the list empty,
        // and then no listener is called.
        val czMessages = mutableListOf<com.obritec.imsdk.model.IMessage<Any>>()
        message.body.forEach {
            // 先用外部插件解码，失败再用内部插件
            val decoder: MsgPlugin<*>.() -> Any? = { decode(message, it) }
            // Status is Success when the entry's sender equals the configured userId, otherwise
            // Delivered. The entry timestamp is used only when it is positive: a null or 0 entry
            // timestamp with message.timestamp 500 gives 500. Missing ids become empty strings.
            czMessages.add(
                MsgImpl(
                    conversationId = it.toId ?: "",
                    rawMsg = PluginsHolder.decode(PluginsHolder.extPlugins, decoder)
                        ?: PluginsHolder.decode(PluginsHolder.internalPlugins, decoder),
                    status = if (it.fromId == userConfigDelegate.userId) MsgStatus.Success else MsgStatus.Delivered,
                    msgDirection = MsgDirection.DOWN,
                    messageId = it.sid,
                    reqId = message.reqId,
                    timestamp = it.timestamp?.takeIf { ts -> ts > 0L } ?: message.timestamp,
                    clientTimestamp = null,
                    serverTimestamp = message.timestamp,
                    from = it.fromId ?: "",
                    to = it.toId ?: "",
                    bizId = null,
                    chatType = it.type,
                    messageType = it.sub,
                    source = it.source
                )
            )
        }
        if (czMessages.isNotEmpty()) {
            IMLogUtil.i("ImSdkLog", "上层CMD消息回调")
            ImClient.getInstance.iMessageListenerList.forEach {
                it.onCmdMessageReceived(czMessages)
            }
        }
    }

    fun dispatchIncomeImessage(czMessage: com.obritec.imsdk.model.IMessage<Any>) {
        val czMessages = mutableListOf<com.obritec.imsdk.model.IMessage<Any>>()
        czMessages.add(czMessage)
        if (czMessages.isNotEmpty()) {
            IMLogUtil.i("ImSdkLog", "上层消息回调")
            ImClient.getInstance.iMessageListenerList.forEach {
                it.onMessageReceived(czMessages)
            }
        }
    }

    override suspend fun dispatchIncomingMsg(msg: ServerMessage): ServerMessage? {
        // A single CUSTOM entry sends the whole message down the CMD path and returns early, so
        // newServerMsg never sees it, even if other entries are chat.
        if (msg.body.any { it.type == ClientMessage.ClientMsgType.CUSTOM.value }) {
            IMLogUtil.i("ImSdkLog", "MessageUpdateDispatcher dispatchIncomeCMDMessage,分发cmd消息")
            dispatchIncomeCMDMessage(msg)
            return msg
        }
        // Only CHAT messages are handed to msgManager. Other server types are logged and returned
        // unchanged.
        when (msg.type) {
            ServerMessage.ServerMsgType.CHAT -> {
                msgManager.newServerMsg(msg) { iMessage ->
                    dispatchIncomeImessage(iMessage)
                }
            }

            else -> {

            }
        }
        IMLogUtil.i("ImSdkLog", "MessageUpdateDispatcher dispatchIncomingMsg")
        return msg
    }

    override suspend fun dispatchOutgoingMsg(msgStatusHolder: MsgStatusHolder): MsgStatusHolder? {
        //cmd
        if (msgStatusHolder.msg.type == ClientMessage.ClientMsgType.CUSTOM) {
            IMLogUtil.d("ImSdkLog", "MessageCacheDispatcher 这是CUSTOM消息")
            return msgStatusHolder
        }

        //通知
        if (msgStatusHolder.msg.body.any { it.type == ClientMessage.ClientMsgType.CUSTOM.value }) {
            IMLogUtil.d("ImSdkLog", "MessageCacheDispatcher 这是通知，也就是cmd消息")
            return msgStatusHolder
        }

        // Only outgoing CHAT messages are stored. Every path returns the same holder.
        if (msgStatusHolder.msg.type == ClientMessage.ClientMsgType.CHAT) {
            msgManager.newClientMsg(msgStatusHolder)
        }

        IMLogUtil.i("ImSdkLog", "MessageUpdateDispatcher dispatchOutgoingMsg")

        return msgStatusHolder
    }


}
