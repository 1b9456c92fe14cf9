/*
 * Base conversation that turns outgoing app messages into protobuf ClientMessage objects and hands
 * them to msgCenter for sending, retrying or draft storage, and filters incoming ServerMessage
 * bodies so that the ones this conversation consumes are not passed on. For both directions, a
 * message is handled by the first plugin in PluginsHolder whose accept returns true, checking
 * extPlugins before internalPlugins. Most hooks forward to conversationUserDelegate, so subclasses
 * add behavior through T. The start method attaches a dispatcher wrapping this object to msgCenter
 * and registers it by targetId; end reverses both steps. Sending and storing run in launched
 * coroutines, so the public calls return before that work finishes.
 */
package com.obritec.imsdk.session

import com.google.gson.Gson
import com.lannonex.platform.im.protobuf.ClientBody
import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.ImClient
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.core.ChannelStatus
import com.obritec.imsdk.core.ClientUserDelegate
import com.obritec.imsdk.core.MsgDispatcher
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.log.debug
import com.obritec.imsdk.log.warn
import com.obritec.imsdk.messagerepository.MsgDirection
import com.obritec.imsdk.messagerepository.MsgImpl
import com.obritec.imsdk.messagerepository.MsgStatus
import com.obritec.imsdk.messagerepository.MsgStatusHolder
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.plugin.MessageHeader
import com.obritec.imsdk.plugin.MsgPlugin
import com.obritec.imsdk.plugin.PluginsHolder
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

/**
 * 会话基类：负责消息的发送、重试与保存，并将服务端消息分发给对应的会话消费
 */
abstract class BaseConversation<T : ConversationUserDelegate>(
    private val userConfigDelegate: UserConfig,
    @JvmField val conversationUserDelegate: T,
    val targetId: String?,
) : IConversation, ConversationUserDelegate {

    /**
     * Written and read only inside the synchronized start and end, and it stops a second start
     * from attaching the dispatcher again.
     */
    @Volatile
    private var started = false
    /**
     * Lazy, so start and end attach and detach the same dispatcher instance.
     */
    private val dispatcher: MsgDispatcher by lazy {
        CommonConversationMsgDispatcher(this)
    }

    /**
     * Goes through the client delegate's single-chat manager rather than conversationUserDelegate;
     * end calls it with targetId.
     */
    override fun markAsRead(conversationID: String) {
        regulatedDelegate.singleChatConversationManager.markAsRead(conversationID)
    }

    override fun onEnd(session: IConversation) {
        conversationUserDelegate.onEnd(session)
    }

    override fun onRetryMsg(session: IConversation, oldMsg: IMessage<Any>, retryMsg: IMessage<Any>) {
        conversationUserDelegate.onRetryMsg(session, oldMsg, retryMsg)
    }

    override fun onSendMsg(session: IConversation, msg: IMessage<Any>) {
        conversationUserDelegate.onSendMsg(session, msg)
    }

    override fun onStart(session: IConversation, status: Int) {
        conversationUserDelegate.onStart(session, status)
    }

    override fun saveMessage(msgStatus: MsgStatusHolder, session: IConversation, msg: IMessage<Any>) {
        conversationUserDelegate.saveMessage(msgStatus, session, msg)
    }

    override fun belongToMe(session: IConversation, body: ServerBody): Boolean {
        return conversationUserDelegate.belongToMe(session, body)
    }

    override fun consumeClientMsg(session: IConversation, msgStatusHolder: MsgStatusHolder): Boolean {
        return conversationUserDelegate.consumeClientMsg(session, msgStatusHolder)
    }

    override fun consumeDecodeMsg(session: IConversation, msg: IMessage<Any>, body: ServerBody): Boolean {
        return conversationUserDelegate.consumeDecodeMsg(session, msg, body)
    }

    override fun consumeDecodeMsgEnd(session: IConversation, msg: ServerMessage) {
        conversationUserDelegate.consumeDecodeMsgEnd(session, msg)
    }

    override fun consumeType(session: IConversation, msgType: ServerMessage.ServerMsgType?): Boolean {
        return conversationUserDelegate.consumeType(session, msgType)
    }

    override fun getMsgHeader(session: IConversation, msg: Any?, isCustomMessage: Boolean?): MessageHeader? {
        return conversationUserDelegate.getMsgHeader(session, msg, isCustomMessage)
    }

    /**
     * Final, so subclasses change routing only through their delegate's consumeClientMsg.
     */
    final override fun onNewClientMsg(msgStatusHolder: MsgStatusHolder): MsgStatusHolder? {
        // 如果该Session 为该广播的消息，消费，
        // 否则分发工具会分发到其他的 session 中
        return if (consumeClientMsg(this, msgStatusHolder)) {
            null
        } else {
            msgStatusHolder
        }
    }

    /**
     * 检查当前 Msg，对应session 是否需要消费，如果需要则消费，防止 dispatcher 将其分发到别的地方
     */
    @Synchronized
    final override fun onNewServerMsg(msg: ServerMessage): List<ServerBody>? {
        debug("BaseConversation", "new Server Msg:$msg")
        // When this conversation does not handle the message type, all bodies are returned
        // unchanged so they can reach other sessions.
        if (!consumeType(this, msg.type)) {
            return msg.body
        }
        // Keeps only the bodies this conversation did not consume; the returned list is what
        // remains for other sessions.
        return msg.body.filter {
            var result = false
            if (belongToMe(this, it)) {
                // Internal plugins are tried only when no external plugin produces a non-null
                // decode result.
                val ext = PluginsHolder.decode(PluginsHolder.extPlugins) { plugin->
                    plugin.decode(msg, it)
                } ?: PluginsHolder.decode(PluginsHolder.internalPlugins) { plugin->
                    plugin.decode(msg, it)
                }
                // A message sent by the current userId is marked Success, any other is marked
                // Delivered, and a missing toId becomes an empty conversationId.
                val msgResult = MsgImpl(
                    conversationId = it.toId ?: "",
                    rawMsg = ext,
                    status = if (it.fromId == userConfigDelegate.userId) {
                        MsgStatus.Success
                    } else {
                        MsgStatus.Delivered
                    },
                    msgDirection = MsgDirection.DOWN,
                    messageId = it.sid,
                    reqId = msg.reqId,
                    // 仅使用有效（大于 0）的消息体时间戳，否则取整条消息的时间戳
                    clientTimestamp = it.timestamp?.takeIf { t -> t > 0 } ?: msg.timestamp,
                    serverTimestamp = null,
                    timestamp = msg.timestamp,
                    from = it.fromId ?: "",
                    to = it.toId ?: "",
                    bizId = null,
                    chatType = it.type,
                    messageType = it.sub,
                )
                // A body counts as consumed only when it belongs here and the delegate accepts the
                // decoded message.
                result = consumeDecodeMsg(this, msgResult, it)
            }

            !result
        }.also {
            // Runs once per server message, not per body: with 3 bodies of which 1 is consumed, 2
            // < 3 triggers it; if none are consumed, it is not called.
            if (it.size < msg.body.size) {
                consumeDecodeMsgEnd(this, msg)
            }
        }
    }

    override fun onChannelException(exception: Throwable) {
        conversationUserDelegate.onChannelException(exception)
    }

    override fun onChannelStatusChange(channelStatus: ChannelStatus) {
        conversationUserDelegate.onChannelStatusChange(channelStatus)
    }


    /**
     * Builds a single-body CHAT message straight from the IMessage fields, with no plugin lookup;
     * bizId falls back to "" and clientTimestamp is used before timestamp.
     */
    override fun updateMessage(rawMsg: IMessage<Any>, timeOutMillis: Long) {

        IMCoroutineScope(regulatedDelegate, "session send msg:${rawMsg.messageId}").launch {
            // rawMsg must be non-null; a String is sent as its bytes, and any other object is sent
            // as Gson JSON bytes.
            val rawMsgContent = rawMsg.rawMsg!!.run {
                if (this is String) {
                    this.toByteArray()
                } else {
                    Gson().toJson(this, Any::class.java).toByteArray()
                }
            }
            val protoMsg = ClientMessage(
                type = ClientMessage.ClientMsgType.CHAT,
                cid = rawMsg.messageId,
                biz = rawMsg.bizId ?: "",
                timestamp = rawMsg.clientTimestamp ?: rawMsg.timestamp,
                reqId = rawMsg.reqId,
                body = listOf(
                    ClientBody(
                        type = rawMsg.chatType,
                        sub = rawMsg.messageType,
                        toId = rawMsg.to,
                        content = rawMsgContent.toByteString()
                    )
                ),
            )
            regulatedDelegate.msgCenter.send(protoMsg, timeOutMillis, rawMsg)
        }


    }

    override val owner: String
        get() = userConfigDelegate.userId

    /**
     * Unlike retry, this resends the same message as is, with no plugin lookup and no new retry
     * message.
     */
    override fun reSendMessage(msg: IMessage<Any>, timeoutMillis: Long) {
        updateMessage(msg, timeoutMillis)
    }

    /**
     * Returns null without error when there is no header, no accepting plugin, or no primitive
     * message, unlike send, which throws.
     */
    override fun saveMessage(rawMsg: Any?): IMessage<Any>? {
        val msgHeader = this.getMsgHeader(this, rawMsg) ?: return null
        val decodePlugins = PluginsHolder.run {
            extPlugins.firstOrNull {
                it.accept(rawMsg, msgHeader)
            } ?: internalPlugins.firstOrNull {
                it.accept(rawMsg, msgHeader)
            }
        } as MsgPlugin<Any>?

        val msg = decodePlugins?.generatePrimitiveMsg(rawMsg, msgHeader)
        if (decodePlugins != null && msg != null) {
            // Saving runs asynchronously. The caller gets msg back before it is marked Draft and
            // stored.
            IMCoroutineScope(regulatedDelegate, "save_message").launch {

                val clientMsg = decodePlugins.msgFactory(msg, msgHeader).retrofitMsg(
                    msg = msg,
                    content = decodePlugins.convertToChannelData(this@BaseConversation, rawMsg, null)
                    ?.toByteString()
                )
                val status = MsgStatusHolder(
                    msg = clientMsg, rawMsg = msg, status = MsgStatus.Draft
                )
                // The Draft status is set inside the coroutine, so the object already returned to
                // the caller changes status afterward.
                msg.status = MsgStatus.Draft
                // The message is stored in msgCenter before conversationUserDelegate is told about
                // it.
                regulatedDelegate.msgCenter.saveMessage(status)
                conversationUserDelegate.saveMessage(status, this@BaseConversation, msg)
            }
        }
        return msg
    }

    /**
     * Returns "" when no header is available and throws when no plugin accepts the message;
     * otherwise it returns the messageId before the send actually happens.
     */
    final override fun send(rawMsg: Any?, timeOutMillis: Long, isCMDMessage: Boolean?): String {
        val msgHeader = this.getMsgHeader(this, rawMsg, isCMDMessage ?: false) ?: return ""
        val decodePlugins = PluginsHolder.run {
            extPlugins.firstOrNull {
                it.accept(rawMsg, msgHeader)
            } ?: internalPlugins.firstOrNull {
                it.accept(rawMsg, msgHeader)
            }
        } as MsgPlugin<Any>?
        val msg = decodePlugins?.generatePrimitiveMsg(rawMsg, msgHeader)
        if (decodePlugins == null || msg == null) {
            throw IllegalArgumentException(IllegalArgumentException("this msg is not supported msg:$rawMsg"))
        }

        IMCoroutineScope(regulatedDelegate, "session send msg:${msg.messageId}")
            .launch {

                // A null isCMDMessage asks for the header as non-command, but because null ==
                // false is false, it skips this callback and the pre-cache step below.
                if (isCMDMessage == false) {
                    onSendMsg(this@BaseConversation, msg)
                }
                // 存储本地数据的时候，将自定义转化成String
                if (rawMsg != null && isCMDMessage == false) {
                    val content = decodePlugins.encode(rawMsg)
                    // Only plugins that request pre-caching get their encoded content saved
                    // through msgManager before sending.
                    if (decodePlugins.needPreCache(rawMsg)) {
                        regulatedDelegate.msgManager.saveConvertingMsg(msg, content)
                    }
                }

                // A fresh send passes null as the previous message to convertToChannelData; retry
                // passes the original message there instead.
                val clientCmd = decodePlugins.msgFactory(msg, msgHeader).retrofitMsg(
                    msg = msg,
                    content = decodePlugins.convertToChannelData(this@BaseConversation, rawMsg, null)
                    ?.toByteString()
                )
                regulatedDelegate.msgCenter.send(clientCmd, timeOutMillis, msg)
            }
        return msg.messageId
    }

    /**
     * The plugin is chosen from the original message's rawMsg; the factory is built from the
     * original message, while retrofitMsg receives the new retryMsg. The timeoutMillis value, -1
     * by default, is passed unchanged to msgCenter.send.
     */
    fun retry(msg: IMessage<Any>, timeoutMillis: Long = -1) {
        val msgHeader = this.getMsgHeader(this, msg.rawMsg) ?: return
        val decodePlugins = PluginsHolder.run {
            extPlugins.firstOrNull {
                it.accept(msg.rawMsg, msgHeader)
            } ?: internalPlugins.firstOrNull {
                it.accept(msg.rawMsg, msgHeader)
            }
        } as MsgPlugin<Any>?
        val retryMsg = decodePlugins?.generateRetryMsg(msg, msgHeader)
        if (decodePlugins == null || retryMsg == null) {
            throw IllegalArgumentException(IllegalArgumentException("this msg is not supported for retry msg:$msg"))
        }

        IMCoroutineScope(regulatedDelegate, "session retry send msg:${retryMsg.messageId}")
            .launch {
                // The delegate hears about the retry before the retry message is sent.
                onRetryMsg(this@BaseConversation, msg, retryMsg)
                val clientCmd = decodePlugins.msgFactory(msg, msgHeader).retrofitMsg(
                    msg = retryMsg,
                    content = decodePlugins.convertToChannelData(this@BaseConversation, retryMsg.rawMsg, msg)?.toByteString()
                )
                regulatedDelegate.msgCenter.send(clientCmd, timeoutMillis, retryMsg)
            }
    }

    /**
     * Initialized in the constructor from owner, which is the userId, plus the token and
     * channelType, and used by every send, save and attach path.
     */
    internal val regulatedDelegate = ClientUserDelegate.Holder(owner, userConfigDelegate.token, userConfigDelegate.channelType).userDelegate


    @Synchronized
    final override fun start(status: Int) {
        // A repeated start only logs a warning, so onStart and attach run once per start/end
        // cycle.
        if (started) {
            warn("BaseConversation", "$this already started !")
            return
        }
        // onStart runs before the dispatcher is attached, so the delegate is ready before server
        // messages are routed here.
        onStart(this, status)
        regulatedDelegate.msgCenter.attach(dispatcher)
        started = true
        // Registered by targetId, so a later conversation with the same targetId replaces this
        // entry in messageConversationMap.
        targetId?.let { ImClient.getInstance.messageConversationMap[it] = this }
    }

    @Synchronized
    final override fun end() {
        // No started check here, so every call to end runs onEnd and detach.
        onEnd(this)
        regulatedDelegate.msgCenter.detach(dispatcher)
        // The conversation is marked read before it is removed from messageConversationMap.
        targetId?.let { markAsRead(it) }
        started = false
        targetId?.let { ImClient.getInstance.messageConversationMap.remove(it) }
    }

    companion object

}
