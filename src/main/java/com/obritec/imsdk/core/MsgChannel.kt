/*
 * MsgChannel keeps one lazily started WebSocket session in a Deferred, opened through SocketClient
 * with the user's id, token and channel type, and copies each frame from that session into its own
 * channel exposed as incoming. Callers go through open() or send(): open() reuses the session when
 * checkValid() accepts it, otherwise creates a new Deferred, and awaits it either way. Status
 * changes go to channelState and, on the main dispatcher, to ConnectionManager. Open or forwarding
 * failures call tryReopenSocket, which waits for network and calls open() again; close() cancels
 * or closes the session and reports DisConnected.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.config.ChannelConfigImpl
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.di.injectParams
import com.obritec.imsdk.exception.LogoutCancellationException
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.log.debug
import com.obritec.imsdk.connection.ConnectionManager
import io.ktor.client.plugins.websocket.ClientWebSocketSession
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.close
import io.ktor.websocket.send
import java.net.ProtocolException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * 消息通道
 *
 * 建立webSocket连接，将接收到的消息投递到[incoming]
 *
 * @property userConfigDelegate 用户配置
 */
class MsgChannel private constructor(
    private val userConfigDelegate: UserConfig,
) : UserConfig by userConfigDelegate, Regulated {

    override val loginSupervisor: LoginSupervisor by inject()

    /**
     * Written under the lock in initOrResetSessionAsync but read without it in checkValid, open
     * and close, so the field is volatile.
     */
    @Volatile
    private lateinit var sessionDeferred: Deferred<ClientWebSocketSession>

    val netStatus: NetStatus by inject {
        injectParams()
    }

    private val loginStatus: LoginStatus by inject {
        injectParams()
    }

    internal val socketClient: SocketClient
        get() = SocketClient.instance

    /**
     * 判断当前session是否可用，必要时等待session建立完成
     */
    suspend fun checkValid(): Boolean {
        if (!::sessionDeferred.isInitialized) {
            return false
        }
        // A running Deferred is still connecting, and that counts as valid without waiting.
        if (sessionDeferred.isActive) {
            return true
        }
        if (sessionDeferred.isCancelled) {
            return false
        }
        // Reached when the Deferred has finished or was never started; await starts a lazy one and
        // returns the session, whose own activity decides the result, or rethrows the failure.
        return sessionDeferred.await().isActive
    }

    private val _channelState = MutableStateFlow<ChannelStatus>(ChannelStatus.DisConnected)

    /**
     * channel的状态变化
     */
    val channelState: StateFlow<ChannelStatus> = _channelState

    /**
     * A Channel created with no capacity is a rendezvous channel, so the forwarder suspends on
     * each frame until a consumer receives it.
     */
    private val _incoming: Channel<Frame> by lazy { Channel() }

    /**
     * 投递来自服务端的message
     */
    val incoming: ReceiveChannel<Frame> = _incoming


    /**
     * reason and message hold the text and stack trace of the last session attempt that failed
     * with something other than cancellation.
     */
    var reason = ""

    var message = ""

    /**
     * 初始化或者重置channel
     */
    @Synchronized
    private fun initOrResetSessionAsync() {
        debug("MsgChannel", "init session")
        // A session that is still connecting is kept, so concurrent callers share one attempt
        // instead of opening several sockets.
        if (::sessionDeferred.isInitialized && sessionDeferred.isActive) {
            return
        }
        sessionDeferred = newSessionAsync()
        sessionDeferred.invokeOnCompletion {
            if (it != null && it !is CancellationException) {
                reason = it.message ?: ""
                message = it.stackTraceToString()
                IMLogUtil.i("ImSdkLog", "newSession异常，信息为:${it.message},堆栈为:${it.stackTraceToString()}")
            } else {
                IMLogUtil.i("ImSdkLog", "newSession正常")
            }
        }
        debug("MsgChannel", "init session end sessionDeferred:$sessionDeferred")
    }

    private fun newSessionAsync(): Deferred<DefaultClientWebSocketSession> {
        // LAZY means the connect only starts when open() awaits this Deferred.
        return IMCoroutineScope(this, "newSession").async(start = CoroutineStart.LAZY) {
            shareChannelState(ChannelStatus.Connecting)
            val session = socketClient.open(
                config = ChannelConfigImpl,
                account = this@MsgChannel.userId,
                pwd = this@MsgChannel.token,
                channelType = this@MsgChannel.channelType,
            )
            shareChannelState(ChannelStatus.Connected)
            debug("MsgChannel", "fetch socket success ! session:$session")
            // Forwarding runs in the session's own scope, so it stops with the session; only a
            // non-cancellation failure marks the channel Fail and triggers a reopen.
            session.launch(context = CoroutineName("channel forward")) {
                session.incoming.consumeEach { data ->
                    _incoming.send(data)
                }
            }.invokeOnCompletion {
                if (it != null && it !is CancellationException) {
                    IMLogUtil.i("ImSdkLog", "通道异常，信息为:${it.message},堆栈为:${it.stackTraceToString()}")
                    shareChannelState(ChannelStatus.Fail(it))
                    tryReopenSocket(it)
                }
            }
            session
        }
    }

    /**
     * Returns at once when already Connected; otherwise suspends until the next Connected value
     * reaches channelState.
     */
    suspend fun waitChannelAvailable() {
        /**
         * 等待Channel状态变为Connected
         */
        if (channelState.value != ChannelStatus.Connected) {
            channelState.filter { it == ChannelStatus.Connected }
                .take(1)
                .first()
        }
    }

    companion object {

        /**
         * 创建[MsgChannel]的实例
         *
         * [userConfig]包含了用户需要传入的信息
         */
        fun newInstance(
            userConfig: UserConfig,
        ): MsgChannel = MsgChannel(userConfig)
    }

    /**
     * 打开socket连接，并返回该连接
     *
     * @return 返回打开的socket连接，否则会抛出异常
     */
    suspend fun open(): WebSocketSession {
        if (!checkValid()) {
            initOrResetSessionAsync()
        }
        return try {
            sessionDeferred.await()
        } catch (e: Exception) {
            // Reports the cause when there is one, then rethrows so the caller of open() or send()
            // still sees the failure.
            shareChannelState(ChannelStatus.Fail(e.cause ?: e))
            tryReopenSocket(e)
            throw e
        }
    }

    /**
     * 发送二进制数据
     *
     *
     * [channelData]为需要发送的二进制数据
     */
    suspend fun send(channelData: ByteArray) {
        val session = open()
        session.send(channelData)
    }

    /**
     * The update runs in a new coroutine, so channelState may not hold the new status yet when
     * this returns.
     */
    fun shareChannelState(status: ChannelStatus) {
        IMCoroutineScope(this, "channel state flow").launch {
            _channelState.emit(status)
            withContext(Dispatchers.Main) {
                ConnectionManager.newInstance().dispatchConnectionStatus(status)
            }
        }
    }

    /**
     * 检查通道是否可用
     *
     * 如果可用，直接返回。
     *
     * 如果不可用，重新打开连接
     */
    internal suspend fun start() {
        open()
    }

    /**
     * 检查socket的错误类型，并决定是否重新打开
     */
    fun tryReopenSocket(
        throwable: Throwable?,
    ) {
        // Retries only on other errors: for example an IOException after a dropped connection
        // leads to a reopen, while a ProtocolException, a cancellation or null does not.
        if (throwable == null || throwable is ProtocolException || throwable is CancellationException) return
        IMCoroutineScope(this, "reopen session").launch {
            // If we have no network, wait until we get it back before retrying.
            if (!netStatus.netStatus.value) {
                // Suspends until the network flow emits true.
                val connected = netStatus.netStatus.filter { it }.take(1).first()
                if (!connected) return@launch
            }
            open()
        }
    }

    /**
     * An unfinished session is cancelled with LogoutCancellationException; a finished one is
     * closed if it succeeded, and a failed one is ignored through runCatching.
     */
    internal suspend fun close() {
        if (::sessionDeferred.isInitialized) {
            if (!sessionDeferred.isCompleted) {
                sessionDeferred.cancel(LogoutCancellationException())
            } else {
                runCatching { sessionDeferred.await() }.getOrNull()?.close()
            }
        }
        socketClient.close()
        // Unlike shareChannelState, the status is emitted directly, so DisConnected is set before
        // close returns.
        _channelState.emit(ChannelStatus.DisConnected)
        withContext(Dispatchers.Main) {
            ConnectionManager.newInstance().dispatchConnectionStatus(ChannelStatus.DisConnected)
        }
    }
}
