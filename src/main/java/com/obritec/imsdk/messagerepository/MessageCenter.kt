/*
 * Runs the client side of IM message traffic: it decodes server messages arriving on the channel,
 * confirms those whose type requires it, passes each through an ordered chain of dispatchers, and
 * stores normal messages as received. Outgoing messages go through send, which writes to the
 * channel, turns channel state into Sent or Error status holders and feeds each of them through
 * the same chain. Built-in dispatchers run first, then those added by attach, and that added list
 * is guarded by the instance lock. All listening starts in the init block on separate coroutines,
 * while start only starts the channel itself.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ClientBody
import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.core.ChannelStatus
import com.obritec.imsdk.core.CidGenerator
import com.obritec.imsdk.core.LoginSupervisor
import com.obritec.imsdk.core.MsgChannel
import com.obritec.imsdk.core.MsgDispatcher
import com.obritec.imsdk.core.Regulated
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.di.injectParams
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.log.debug
import com.obritec.imsdk.log.error
import com.obritec.imsdk.log.warn
import com.obritec.imsdk.model.ClientReplyType
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.model.serverMessageShouldReplyTypes
import com.obritec.imsdk.session.SingleChatConversationManager
import java.net.ProtocolException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import org.koin.core.component.inject

private const val TAG = "MessageCenter"

/**
 * IM消息中心
 * 负责消息管理,发送,接收
 */
class MessageCenter private constructor(private val userConfigDelegate: UserConfig) :
    Regulated,
    UserConfig by userConfigDelegate {

    /**
     * The constructor is private, so newInstance is the only way to build an instance.
     */
    companion object {
        fun newInstance(userConfig: UserConfig) =
            MessageCenter(userConfig)
    }

    //消息记录管理类
    val historyManager: ConsumeHistoryManager by inject { injectParams(this) }

    //管理消息流转
    val msgManager: MsgManager by inject { injectParams(this) }

    //维护当前单聊会话内的消息内容
    val singleChatConversationManager: SingleChatConversationManager by inject { injectParams(this) }

    //消息分发器
    private val dispatchers: List<MsgDispatcher> by lazy {
        // Order here is chain order: a dispatcher that returns null stops the message, so the
        // later ones and every attached dispatcher never see it.
        listOf(
            ClientReplyDispatcher(),
            DistinctMsgDispatcher(historyManager),
            MessageUpdateDispatcher(msgManager, this),
            ConversationUpdateDispatcher(singleChatConversationManager),
            KickOutDispatcher(this)
        )
    }

    override val loginSupervisor: LoginSupervisor by inject()

    /**
     * Injection is lazy, but revMsgFlow reads this while the object is being built, so the channel
     * is resolved during construction.
     */
    val channel: MsgChannel by inject { injectParams(this) }

    /**
     * Read and written only under the instance monitor: attach and detach are synchronized, and
     * allDispatchers copies the list inside a synchronized block.
     */
    private val extDispatchers by lazy {
        mutableListOf<MsgDispatcher>()
    }

    //IM服务消息处理
    val revMsgFlow = ServerMessageDecodeFlow(channel.incoming.receiveAsFlow().buffer(100))
        .onEach {
            // shouldReplyMsg is false for null and for any type outside
            // serverMessageShouldReplyTypes; the confirmation is started before the message is
            // dispatched or stored below.
            if (shouldReplyMsg(it)) {
                replyMsg(it)
            }
        }
        .catch<ServerMessage?> { e ->
            error(TAG, "有错误${e}")
            // A failure upstream, in decoding or in building replies, is logged and turned into a
            // single null, which dispatchIncomingMsg ignores and the storage step skips.
            emit(null)
        }

    //服务端可变流转回复状态
    val serverReplyMsgFlow =
        MutableSharedFlow<ServerMessage>()

    init {
        //消息状态变化监听
        IMCoroutineScope(this, "change msg status").launch {
            // serverReplyMsgFlow has no replay and no extra buffer, so values emitted before these
            // collectors subscribe are lost, and an emitter waits until both collectors have taken
            // the value.
            serverReplyMsgFlow.collect {
                val isKickOut =
                    it.body.any { body -> body.code == ServerMsgCode.KickOut.value }
                // One body with the kick-out code is enough to log out, however many other bodies
                // the message has.
                if (isKickOut) loginSupervisor.logout()
            }
        }
        IMCoroutineScope(this, "server replies").launch { serverReplyMsgFlow.collect(ServerMessageCollector(this@MessageCenter)) }
        //业务维护消息状态变化回复
        IMCoroutineScope(this, "msgCenter init").launch {
            revMsgFlow.collect {
                // Dispatch runs before storage, for every value including null and unknown types.
                dispatchIncomingMsg(it)
                //业务消息维护存储
                it?.let {
                    when (it.type) {
                        ServerMsgType.MessageNormal -> {
                            // Only normal messages are stored, with Receipt status. System replies
                            // go on to the reply flow, other listed types are ignored and unknown
                            // types are only logged.
                            saveMessage(
                                MsgStatusHolder(
                                    it,
                                    MsgStatus.Receipt
                                )
                            )
                        }
                        ServerMsgType.SwitchMsg -> handleServerMessage(it)
                        ServerMsgType.MessageNoRead -> {}
                        ServerMsgType.SpamWarning -> {}
                        else -> {
                            error(TAG, "处理接收到的信息${it}")
                        }
                    }

                }
            }
        }
        IMCoroutineScope(this, "observe Channel Status").launch {
            // Each channel state change goes to all dispatchers, built-in and attached, in chain
            // order.
            channel.channelState.collect {
                dispatchChannelStatus(it)
            }
        }
    }


    /**
     * 回复服务端, 已收到该消息
     */
    private fun replyMsg(
        message: ServerMessage,
        type: ClientReplyType = ClientReplyType.SUCCESS
    ) {
        // Bodies are confirmed in chunks of at most 20, with one CONFIRM message and its own cid
        // per chunk; 45 bodies give three confirms of 20, 20 and 5. sub joins the message type
        // value and the body type as text.
        message.body.toList().chunked(20).map { list ->
            val clientBody = list.map { body ->
                ClientBody(
                    type = type.type,
                    sid = body.sid,
                    sub = "${message.type.value}${body.type}"
                )
            }
            val confirmMsg = ClientMessage(
                type = ClientMessage.ClientMsgType.CONFIRM,
                cid = CidGenerator.generatorCid(),
                timestamp = System.currentTimeMillis(),
                body = clientBody
            )
            debug(TAG, "reply serverMsg: $clientBody msg:${confirmMsg}")
            // Each confirm is sent on its own coroutine, so replyMsg returns at once, confirms may
            // go out in any order, and a failed or timed-out send never reaches replyMsg.
            IMCoroutineScope(this, "msgCenter reply msg:${confirmMsg.cid}").launch {
                send(confirmMsg)
            }
        }

    }

    @Synchronized
    fun attach(msgDispatcher: MsgDispatcher) {
        // The equality check keeps a dispatcher from being attached twice; attached dispatchers
        // run in attach order after the built-in five.
        if (!extDispatchers.contains(msgDispatcher)) {
            extDispatchers.add(msgDispatcher)
        }
    }

    @Synchronized
    fun detach(msgDispatcher: MsgDispatcher) {
        extDispatchers.remove(msgDispatcher)
    }

    /**
     * Returns a new list, so the loops below can suspend without holding the lock and are
     * unaffected by attach or detach during a pass.
     */
    private fun allDispatchers(): List<MsgDispatcher> = synchronized(this) { dispatchers + extDispatchers }


    suspend fun dispatchChannelStatus(channelStatus: ChannelStatus) {
        for (d in allDispatchers()) {
            d.dispatchChannelStatus(channelStatus)
        }
    }

    suspend fun dispatchIncomingMsg(message: ServerMessage?) {
        // A dispatcher returns the message to pass on, possibly changed, or null once it has
        // consumed it; a null input skips every dispatcher and logs nothing.
        var temp = message
        try {
            for (d in allDispatchers()) {
                if (temp == null) break
                debug(TAG, "dispatchIncomingMsg:$d")
                temp = d.dispatchIncomingMsg(temp)
            }
            if (temp != null) {
                // Reached only when every dispatcher passed the message on.
                warn(TAG, "no any Dispatcher consume this msg:$message")
            }
        } catch (e: Exception) {
            // Any exception ends the pass for this message and is only logged, so the dispatchers
            // after the throwing one miss it and the caller never sees the failure.
            error(TAG, "dispatch server msg error:msg:$message", e)
        }
    }

    suspend fun dispatchOutgoingMsgWithStatus(msg: MsgStatusHolder?) {
        // This is the same chain as dispatchIncomingMsg, applied to outgoing status holders; send
        // calls it once per status it produces and once more on timeout.
        var temp = msg
        try {
            for (d in allDispatchers()) {
                if (temp == null) break
                debug(TAG, "dispatchOutgoingMsg:$d")
                temp = d.dispatchOutgoingMsg(temp)
            }
            if (temp != null) {
                warn(TAG, "no any Dispatcher consume this msg:$msg")
            }
        } catch (e: Exception) {
            error(TAG, "dispatch client msg error msg:$msg", e)
        }
    }


    fun saveMessage(msgStatusHolder: MsgStatusHolder) {
        msgManager.newClientMsg(msgStatusHolder)
    }

    suspend fun send(
        msgInfo: ClientMessage,
        timeoutMillis: Long = 10000L,
        rawMsg: IMessage<Any>? = null
    ) {
        val sendFlow = flow {
            // This runs again each time retry restarts the block, so the same encoded message,
            // with the same cid, can be written more than once.
            channel.send(msgInfo.encode())
            if (msgInfo.type == ClientMessage.ClientMsgType.CHAT) {
                debug(TAG, "newSendMsg:$msgInfo rawMsg:${rawMsg}")
                rawMsg?.let {
                    // Only CHAT messages that carry a raw message update the conversation's last
                    // message, and only after channel.send has returned.
                    singleChatConversationManager.addLastMessageByOwnerSent(it)
                }
            }
            emit(msgInfo to rawMsg)
        }.combine(channel.channelState) { (info, raw), status: ChannelStatus? ->
            if (status == ChannelStatus.Connected) {
                MsgStatusHolder(info, MsgStatus.Sent, raw)
            } else {
                MsgStatusHolder(
                    info,
                    MsgStatus.Error,
                    raw,
                    IllegalStateException("发送消息:$info 异常2 状态:$status")
                )
            }
        }.retry(3) { e ->
            if (e is ProtocolException || e is CancellationException) {
                // CancellationException also covers TimeoutCancellationException, so a timeout is
                // never retried.
                false
            } else {
                // Other failures wait for the channel and rerun the whole flow, up to three more
                // times; a fourth failure goes to catch below.
                channel.waitChannelAvailable()
                true
            }
        }.catch { e ->
            when (e) {
                is ProtocolException -> {
                    // A ProtocolException yields an Error holder without a wrapped exception.
                    MsgStatusHolder(
                        msgInfo,
                        MsgStatus.Error,
                        rawMsg
                    )
                }

                else -> {
                    // Everything else, cancellation included, is reported with a wrapper error
                    // plus the original exception in ex.
                    MsgStatusHolder(
                        msgInfo,
                        MsgStatus.Error,
                        rawMsg,
                        error = Exception("发送消息:$msgInfo 异常1"), ex = e
                    )
                }
            }.let {
                // After catch emits this one holder the flow is finished, so no Sent status can
                // follow it.
                emit(it)
            }
        }.distinctUntilChanged { old, new -> old == new }
            // Ends once the message is out: the channel state never completes, so every send used
            // to time out after it, and each heartbeat got a second outcome (and a second follow-up).
            .transformWhile { emit(it); it.status != MsgStatus.Sent }

        val collectFunc: suspend () -> Unit = {
            sendFlow.collect { status ->
                dispatchOutgoingMsgWithStatus(status)
            }
        }
        // A timeout of zero or less means no limit: collection lasts until a Sent status or an
        // exception, and keeps waiting for as long as the channel stays disconnected.
        if (timeoutMillis > 0) {
            try {
                withTimeout(timeoutMillis) {
                    collectFunc()
                }
            } catch (e: TimeoutCancellationException) {
                warn(TAG, "send msg :$msgInfo timeout!")
                IMLogUtil.i("ImSdkLog","send message TimeoutCancellationException  error,信息为:${e.message}")
                val sendingStatus =
                    MsgStatusHolder(
                        msgInfo,
                        MsgStatus.Error,
                        rawMsg,
                        e,
                        "1000"
                    )
                // On timeout an extra Error status carrying the timeout exception and "1000" is
                // dispatched after any statuses already sent, then the exception is rethrown to
                // the caller.
                dispatchOutgoingMsgWithStatus(sendingStatus)
                throw e
            }
        } else {
            collectFunc()
        }
    }


    /**
     * This only starts the channel; the listeners were already launched in init.
     */
    internal suspend fun start() {
        channel.start()
    }

    /** 服务端部分消息需要客户端返回 */
    fun shouldReplyMsg(message: ServerMessage?) =
        message != null && message.type in serverMessageShouldReplyTypes


}
