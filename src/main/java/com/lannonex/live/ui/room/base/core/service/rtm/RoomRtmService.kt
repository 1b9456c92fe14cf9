/*
 * Keeps a room's real-time messaging client joined and relays its events to room listeners. On
 * start it takes the client from the room context, registers itself as that client's event
 * listener, calls logout and collects the subclass's channel flow, retrying failed joins and
 * closing the room once retries run out. Incoming messages pass a dispatch switch and a signalling
 * filter, then go to the listeners held in listenerOwner, which this class also exposes through
 * ListenerList delegation. Connection-state callbacks update connectionState and abnormalState and
 * schedule delayed main-handler tasks. onStop cancels those tasks, unregisters from the client and
 * clears the listeners and stored signalling timestamps.
 */
package com.lannonex.live.ui.room.base.core.service.rtm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lannonex.live.R
import com.lannonex.live.support.live.core.rtm.RtmClientType
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingFilter
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.AbstractRoomAbility
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomRepository
import com.lannonex.utils.ktx.launchMain
import com.lannonex.utils.ktx.showToast
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import app.listeners.CopyOnWriteListeners
import app.listeners.ListenerList
import app.livedata.setValueSafely
import app.rtm.RtmCallback
import app.rtm.RtmClient2
import app.rtm.RtmEventListener

/**
 * RTM服务
 */
abstract class RoomRtmService(
    private val listenerOwner: CopyOnWriteListeners<RtmEventListener> = CopyOnWriteListeners(),
) : RtmEventListener,
    AbstractRoomAbility(), ListenerList<RtmEventListener> by listenerOwner {

    /**
     * Set in onStart from the room context or through setRtmClient; while null, token refresh
     * skips leaveChannel and sendMessage reports failure to its callback.
     */
    @JvmField
    var rtmClient: RtmClient2? = null

    //异常状态的liveData
    val abnormalState =
        MutableLiveData(false) //代表当前的异常状态，异常状态为两种-1.RTM加入频道失败 2.连接状态4

    /**
     * Holds the last raw state passed to onConnectionStateChanged and is written inside
     * launchMain; tryUpdateAbnormalState treats 4 as bad.
     */
    val connectionState = MutableLiveData(1) //代表当前的连接状态

    // 信令的创建时间戳记录, Map<SignallingType, CreateTimestamp>
    private val signallingTimestamp by lazy { ConcurrentHashMap<String, Long>() }

    // 代表当前是否正在执行重连
    var reconnecting: Boolean = false

    /** 消息分发总开关，默认开启消息分发 */
    private var messageDispatchEnabled: Boolean = true

    /**
     * 连接中状态持续一段时间后自动退出房间
     */
    private val closeRoomRunnable by lazy {
        // Posted 180000 ms after each state 4 and removed when state 3 arrives or in onStop, so
        // the room closes only if state 3 never comes within that time.
        Runnable {
            logI("closeRoomRunnable()", save = true)
            requestCloseRoom()
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted 10000 ms after state 4 and removed by state 3 or onStop; when it runs it recomputes
     * abnormalState from the current flags.
     */
    private val reconnectingToAbnormalState: Runnable by lazy {
        Runnable {
            logI("reconnectingToAbnormalState()", save = true)
            tryUpdateAbnormalState()
        }
    }

    /**
     * Always logs and shows the toast; the close itself is skipped when roomContext or its
     * roomController is null.
     */
    fun requestCloseRoom() {
        logI("requestCloseRoom()", save = true)
        showToast(R.string.live_room_auto_exit)
        roomContext?.roomController?.closeRoom(true)
    }

    /**
     * 加入频道后通知服务端
     */
    fun requestJoinRtmSuccessApi() {
        // Without a room id the server is not notified at all.
        val roomId = roomContext?.roomId ?: return
        launchF(roomContext?.getRoomRepository()) {
            joinRtmSuccess(roomId)
        }
    }

    /**
     * 加入频道
     */
    fun startJoinChannel() {
        launch(kotlinx.coroutines.Dispatchers.IO) {
            // Stays -1 when the first emission arrives with no failure before it, which is how
            // collectLatest tells a first join from a recovered one.
            var retryCount = -1L
            getChannelFlow()
                .retryWhen { cause, attempt ->
                    logE("startJoinChannel() retryWhen attempt:$attempt", cause, save = true)
                    // attempt starts at 0, so the first failure is attempt 0 and retries after 5 s
                    // without marking reconnecting; only the second failure (attempt 1) sets it.
                    retryCount = attempt
                    //当第一个被失败重连
                    if (attempt == 1L) {
                        reconnecting = true
                        tryUpdateAbnormalState()
                    }
                    delay(5000L)
                    // Attempts 0 to 14 retry, each after a 5 s delay; the 16th failure (attempt
                    // 15) returns false, and its exception reaches catch, which closes the room.
                    attempt < 15L // 重试15次
                }
                .catch {
                    logE("startJoinChannel() catch", it, save = true)
                    requestCloseRoom()
                }
                .collectLatest {
                    // Each emitted value counts as a successful join; collectLatest cancels a
                    // still-running block when a newer value arrives.
                    logI("startJoinChannel() collectLatest retryCount:$retryCount it:it", save = true)
                    reconnecting = false
                    tryUpdateAbnormalState()
                    requestJoinRtmSuccessApi()
                    //从重连中切换成功
                    if (retryCount >= 0L) {
                        postEventOnMainThread { it.onReconnected() }
                    }
                }
        }
    }

    /**
     * 切换到主线程后回调监听器
     */
    fun postEventOnMainThread(block: (listener: RtmEventListener) -> Unit) {
        // block is applied to every listener in listenerOwner inside launchMain, not inline in the
        // caller.
        launchMain {
            listenerOwner.forEach(block = block)
        }
    }

    /**
     * Each emission is treated as a joined channel; a thrown exception starts the retry logic in
     * startJoinChannel.
     */
    abstract fun getChannelFlow(): Flow<String>

    fun getRtmClient(): RtmClient2? {
        return rtmClient
    }

    //--------------------------------以下为Rtm的接口回调----------------------------------------

    override fun onMessageReceived2(
        rtmMessage: RtmMessage,
        userId: String,
        channelId: String?,
    ) {
        // Checks run in order: dispatch switch, then isIgnoreMessage, then forwarding to
        // listeners.
        super<RtmEventListener>.onMessageReceived2(rtmMessage, userId, channelId)
        if (!isMessageDispatchEnabled()) {
            logW("onMessageReceived() 未启动消息分发功能")
            return
        }
        if (isIgnoreMessage(rtmMessage, channelId)) return
        postEventOnMainThread { it.onMessageReceived2(rtmMessage, userId, channelId) }
    }

    /**
     * 判断是否需要忽略指定RTM信令
     */
    open fun isIgnoreMessage(
        rtmMessage: RtmMessage,
        channelId: String?,
    ): Boolean {
        // Non-signalling messages are never ignored. Both checks are computed before they are
        // combined, so isMessageOverdue records the timestamp even when the channel filter already
        // rejects the message.
        if (rtmMessage !is SignallingMessage) return false
        val filterChannelResult = isChannelFiltered(rtmMessage, channelId)
        val filterOverdueResult = isMessageOverdue(rtmMessage)
        logI(
            "isIgnoreMessage() filterChannelResult:$filterChannelResult " +
                ",filterOverdueResult:$filterOverdueResult"
        )
        return filterChannelResult || filterOverdueResult
    }

    /**
     * 判断是否需要过滤频道消息
     */
    open fun isChannelFiltered(
        signallingMessage: SignallingMessage,
        channelId: String?,
    ): Boolean {
        // Filtering applies only when signallingData is a SignallingFilter with isFilterChannel
        // set; a null message channel always passes, and a null current room id rejects any
        // non-null channel.
        val filter = signallingMessage.signallingData as? SignallingFilter ?: return false
        // 是否过滤频道
        if (!filter.isFilterChannel) return false
        // 以下为过滤频道的判断
        val currentRoomId = roomContext?.roomId
        // 消息创建时的频道
        val msgChannel = filter.channelId
        // 过滤频道并做更一步的判断
        return msgChannel != null && msgChannel != currentRoomId
    }

    fun isMessageDispatchEnabled(): Boolean {
        return messageDispatchEnabled
    }

    /**
     * 判断消息是否是过期的消息
     */
    open fun isMessageOverdue(signallingMessage: SignallingMessage): Boolean {
        // Without a type or time the message is never overdue and no timestamp is stored.
        val signallingType = signallingMessage.signallingType ?: return false
        val msgCreateTimestamp = signallingMessage.signallingTime ?: return false
        // 获取上次同类型信令的创建时间戳
        val lastMsgCreateTimestamp =
            signallingTimestamp[signallingType].also { signallingTimestamp[signallingType] = msgCreateTimestamp }
        // 不存在同类信令
        if (lastMsgCreateTimestamp == null) return false
        // 是否过期
        val overdueDuration =
            (signallingMessage.signallingData as? SignallingFilter)?.overdueDuration ?: return false
        // The stored timestamp was already replaced by this message's time, even if the message is
        // rejected. Example: last 1000, this 1500, overdueDuration 300 gives 500 > 300, so it is
        // overdue and dropped.
        return msgCreateTimestamp - lastMsgCreateTimestamp > overdueDuration
    }

    /**
     * Starts the token refresh before forwarding the event to listeners.
     */
    override fun onTokenExpired() {
        super<RtmEventListener>.onTokenExpired()
        logI("onRtmTokenExpired()", save = true)
        requestUpdateRtcToken()
        postEventOnMainThread { it.onTokenExpired() }
    }

    /**
     * 异常状态为两种-
     * 1.RTM加入频道失败
     * 2.连接状态4
     */
    fun tryUpdateAbnormalState() {
        //当前的重连状态为连接中或者奇奇怪怪的失败
        val currentStateBad = reconnecting || connectionState.value == 4
        logI("tryUpdateAbnormalState() abnormalState:$currentStateBad", save = true)
        // Returning when the value is unchanged means observers are only notified when it actually
        // changes.
        if (abnormalState.value == currentStateBad) return
        abnormalState.setValueSafely(currentStateBad)
    }

    /**
     * 自动刷新Token
     */
    fun requestUpdateRtcToken() {
        val roomId = roomContext?.roomId ?: return
        // On success leaveChannel is called with the new token, or an empty string, and the token
        // is stored in the room data service; a failure is only logged.
        launchF(roomContext?.getRoomRepository(),
            success = { it ->
                logI("获取最新RTM-Token成功", save = true)
                this.rtmClient?.leaveChannel(it.getRtmToken() ?: "")
                this.roomContext?.getRoomDataService()?.updateRtmToken(it)
            }, failure = {
                logE("获取最新RTM-Token失败", it, save = true)
            }
        ) {
            getSdkToken(roomId, false)
        }
        launchF(this.roomContext?.getRoomRepository(),
            success = { it ->
                logI("获取最新RTM-Token成功", save = true)
                this.rtmClient?.leaveChannel(it.getRtmToken() ?: "")
                this.roomContext?.getRoomDataService()?.updateRtmToken(it)
            }, failure = {
                logE("获取最新RTM-Token失败", it, save = true)
            }
        ) {
            getSdkToken(roomId, false)
        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super<RtmEventListener>.onConnectionStateChanged(state, reason)
        // All handling runs in launchMain, which also orders listener calls and the
        // connectionState write.
        launchMain {
            when (state) {
                // 4: 连接中
                4 -> {
                    //RTM连链接中自动结束房间，如果存在了
                    mainHandler.postDelayed(
                        reconnectingToAbnormalState,
                        10000L
                    )
                    mainHandler.postDelayed(
                        closeRoomRunnable,
                        180000L
                    )
                }
                // 3: 已连接
                3 -> {
                    mainHandler.removeCallbacks(reconnectingToAbnormalState)
                    mainHandler.removeCallbacks(closeRoomRunnable)
                    // This reads the previous state, so it must run before connectionState is
                    // overwritten below.
                    if (connectionState.value == 4) {
                        // 旧的连接状态为4, 视为重连, 调用onReconnected()
                        logI("onConnectionStateChanged() onReconnected()", save = true)
                        listenerOwner.forEach { it.onReconnected() }
                    }
                }
                else -> Unit
            }
            // Listeners get onReconnected before the state change itself.
            listenerOwner.forEach {
                it.onConnectionStateChanged(state, reason)
            }
            //记录状态
            connectionState.value = state
            // Runs after the new state is recorded, so state 4 sets abnormalState at once, and
            // state 3 clears it unless a join retry is still running.
            tryUpdateAbnormalState()
        }
    }

    override fun onReconnected() {
        super<RtmEventListener>.onReconnected()
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        // The client registers this service before logout and the join start.
        rtmClient = roomContext?.getRtmClient(RtmClientType.AGORA)
        rtmClient?.addEventListener(this)
        rtmClient?.logout()
        startJoinChannel()
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        // Removes both pending runnables so the room cannot auto-close after stop.
        mainHandler.removeCallbacksAndMessages(null)
        rtmClient?.removeEventListener(this)
        // Drops every listener added through the delegated ListenerList.
        listenerOwner.clear()
        rtmClient?.login()
        // 清空信令时间戳, Key为信令类型, Value为该类型信令的最近一次创建时间戳
        signallingTimestamp.clear()
    }

    /**
     * When false, messages are dropped before filtering, so signalling timestamps are not updated
     * either.
     */
    fun setMessageDispatchEnabled(enabled: Boolean) {
        this.messageDispatchEnabled = enabled
    }

    fun setRtmClient(json: RtmClient2?) {
        rtmClient = json
    }

    @Deprecated("还没怎么验证，现阶段无此需求")
    fun sendMessage(message: RtmMessage, callback: RtmCallback<Void?>?) {
        // With no client the callback gets a NullPointerException failure.
        rtmClient?.sendMessage(message, callback) ?: run {
            logW("sendMessage失败 message:${message.format()}", save = true)
            callback?.onFailure(NullPointerException("rtmClient not initialized"))
        }
    }
}
