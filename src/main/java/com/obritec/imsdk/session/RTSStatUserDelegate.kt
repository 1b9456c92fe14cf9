/*
 * Measures heartbeat round trips and failures and keeps the heartbeat loop going. The send time of
 * an outgoing heartbeat is stored by cid, and when that heartbeat finishes the stored time becomes
 * a latency sample. Samples and errors are batched into a StatData report once their total reaches
 * reportThreshold. Each finished heartbeat launches a coroutine that waits, then sends the next
 * one. onChannelStatusChange feeds channelState, which decides how that wait works, and also
 * counts failures and reconnects, reporting at five of each.
 */
package com.obritec.imsdk.session

import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.core.ChannelStatus
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.messagerepository.MsgStatus
import com.obritec.imsdk.messagerepository.MsgStatusHolder
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.plugin.MessageHeader
import com.obritec.imsdk.plugin.MsgBizType
import com.obritec.imsdk.util.buildEventMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import java.util.concurrent.ConcurrentHashMap

/**
 * 统计心跳包的rtt均值以及错误率
 */
class RTSStatUserDelegate(
    private val reportThreshold: Int = 5, // 上报阈值
    val statReportFunc: (statData: StatData) -> Unit, // 上报方法
    val channelFailReportFunc: () -> Unit,
    val statReportRts: (rtype: String, params: HashMap<String, Any?>) -> Unit,
    val startReportReConnection: (rtype: String, params: HashMap<String, Any?>) -> Unit,
) : ConversationUserDelegate {
    // 待响应的包
    private val pendingMsgs: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    // 总数
    private var count = 0

    // 平均时延
    private var avg: Long = 0

    // 最大时延
    private var max: Long = 0

    // 最小时延
    private var min: Long = Long.MAX_VALUE

    // 错误数量
    private var errorCount = 0

    // 最后一次响应时延时间
    var lastRts: Long = 0

    //--- 通道状态计算 ----
    // 重新连接次数
    private var reConnectCount = 0

    // 通道失败次数
    // 成功后重置为0
    private var channelFailCount = 0
    /**
     * Set on Connected, or on the first finished heartbeat while still zero; each heartbeat
     * carries the milliseconds elapsed since this moment.
     */
    private var lastConnectedTime: Long = 0

    /**
     * These two are never reset and only take positive lastRts values, so their ratio is a running
     * average over the object's whole life.
     */
    private var rtsCount = 0 // 累计rts次数
    private var rtsSum = 0   // rts总时间

    /**
     * SupervisorJob keeps one failed heartbeat launch from cancelling the others or the scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default) + SupervisorJob()
    /**
     * Starts as Connected, so the first follow-up heartbeat takes the 30-second delay path rather
     * than polling.
     */
    val channelState = MutableStateFlow<ChannelStatus>(ChannelStatus.Connected)

    private fun getStatData(): StatData {
        // min stays at Long.MAX_VALUE until a sample arrives, which is why it is reported as 0
        // when count is zero.
        return StatData(max.toInt(), if (count == 0) 0 else min.toInt(), count, avg.toInt(), errorCount)
    }

    /**
     * 记录最新接收响应
     */
    private fun newRecord(sendTime: Long, receiveTime: Long) {
        // Latency is the time from the stored send timestamp to the moment completion is seen
        // here.
        lastRts = receiveTime - sendTime
        max = maxOf(lastRts, max)
        min = minOf(lastRts, min)
        // Incremental mean with integer division, e.g. avg 100 over 2 samples plus 160 gives
        // (200+160)/3 = 120.
        avg = (avg * count + lastRts) / (count + 1)
        count += 1
    }

    override fun consumeClientMsg(
        conversation: IConversation,
        msgStatusHolder: MsgStatusHolder
    ): Boolean {
        // Only heartbeats are handled, and they return true; every other message type returns
        // false untouched.
        if (msgStatusHolder.msg.type == ClientMessage.ClientMsgType.HEARTBEAT) {
            // 心跳包统计RTT和错误率
            when (msgStatusHolder.status) {
                MsgStatus.Sending -> {
                    pendingMsgs[msgStatusHolder.msg.cid] = msgStatusHolder.msg.timestamp
                }

                MsgStatus.Error -> {
                    errorCount += 1
                }

                // Reject counts as an answered heartbeat exactly like Success.
                MsgStatus.Success, MsgStatus.Reject -> {
                    IMLogUtil.i("ImSdkLog", "心跳包成功")
                    // 从待响应记录中取出发送时间
                    pendingMsgs.remove(msgStatusHolder.msg.cid)?.let { sendTime ->
                        newRecord(sendTime, System.currentTimeMillis())
                    }
                    if (lastConnectedTime == 0L) {
                        lastConnectedTime = System.currentTimeMillis()
                    }
                }
                else -> { }
            }
            // With the default threshold, 3 samples plus 2 errors trigger a report; only the batch
            // figures reset, while pendingMsgs and lastRts stay.
            if (count + errorCount >= reportThreshold) {
                // 需要上报了
                statReportFunc(getStatData())
                count = 0
                errorCount = 0
                max = 0
                min = Long.MAX_VALUE
                avg = 0
            }
            // Depends on MsgStatus ordering: any status at or above Success, plus Error, schedules
            // exactly one follow-up, while Sending does not.
            if (msgStatusHolder.status >= MsgStatus.Success || msgStatusHolder.status == MsgStatus.Error) {
                // 发送 新的心跳包
                coroutineScope.launch {
                    // 每隔30s发送一个新的心跳包
                    if (channelState.value != ChannelStatus.Connected) {
                        IMLogUtil.i("ImSdkLog", "通道错误，继续等等")
                        // When disconnected, polls until Connected and then sends at once with no
                        // 30-second wait.
                        waitChannelAvailable()
                    } else {
                        delay(30000)
                    }
                    IMLogUtil.i("ImSdkLog", "发送心跳数据包")
                    // Reads lastRts when the send happens, and it is 0 after a reconnect, so such
                    // heartbeats add nothing to the running average.
                    val hbRtsLogTime = lastRts.toInt() // 记录最后一次rts时间
                    if (hbRtsLogTime > 0) {
                        rtsCount += 1
                        rtsSum += hbRtsLogTime
                        IMLogUtil.i("ImSdkLog", "rtsCount=$rtsCount,rtsSum=$rtsSum")
                        // 平均rts达到500及以上时上报
                        if ((rtsSum / rtsCount) >= 500) {
                            IMLogUtil.i("ImSdkLog", "开始上报RTS平均过大")
                            statReportRts("im_rt_avg", buildEventMap("im_rt_avg"))
                        }
                    }
                    conversation.send(HeartBeat(hbRtsLogTime, System.currentTimeMillis()-lastConnectedTime), 30000L)
                }
            }
            return true
        }
        return false
    }

    override fun getMsgHeader(
        conversation: IConversation,
        msg: Any?,
        isCustomMessage: Boolean?
    ): MessageHeader? {
        // The header is the same for every message: body type 1, custom business type, from the
        // owner to the target or an empty string.
        return object : MessageHeader {
            override val bodyType: Int
                get() = 1
            override val from: String
                get() = conversation.owner
            override val to: String
                get() = conversation.target ?: ""
            override val msgBizType: MsgBizType
                get() = MsgBizType.CUSTOM
            override val bizId: String?
                get() = ""
            override val idPrefix: String?
                get() = null
            override val reqId: String?
                get() = null
        }
    }

    override fun onChannelException(e: Throwable) {
        super.onChannelException(e)
    }

    override fun onChannelStatusChange(channelStatus: ChannelStatus) {
        // The emit runs asynchronously, so channelState can change after the counters below have
        // already been updated.
        coroutineScope.launch {
            channelState.emit(channelStatus)
            if (channelState.value == ChannelStatus.Connected) {
                IMLogUtil.i("ImSdkLog", "心跳通道链接成功")
            }
        }
        when (channelStatus) {
            is ChannelStatus.Connected -> {
                // 通道成功，重置通道错误
                lastConnectedTime = System.currentTimeMillis()
                channelFailCount = 0
                lastRts = 0
                // Dropping pending heartbeats means answers to them that arrive after the
                // reconnect produce no sample.
                pendingMsgs.clear()
                reConnectCount = 0
            }
            is ChannelStatus.Fail -> {
                channelFailCount++
            }
            is ChannelStatus.Connecting -> {
                // 试图重新链接通道，重连次数+1
                IMLogUtil.i("ImSdkLog", "im重新链接中Connecting")
                // The fifth Connecting since the last Connected or the last report fires the
                // event, and the count starts over.
                if (++reConnectCount >= 5) {
                    IMLogUtil.i("ImSdkLog", "开始上报重连次数事件")
                    startReportReConnection("im_socket_reconnection", buildEventMap("im_socket_reconnection"))
                    reConnectCount = 0
                }
            }
            else -> {}
        }
        // Checked after every status change; only Connected or this report resets the failure
        // count.
        if (channelFailCount >= 5) {
            // 通道失败达到5次时上报
            channelFailReportFunc()
            channelFailCount = 0
        }
    }

    override fun onEnd(conversation: IConversation) {
        super.onEnd(conversation)
    }

    override fun onRetryMsg(
        conversation: IConversation,
        message: IMessage<Any>,
        newMessage: IMessage<Any>
    ) {
        super.onRetryMsg(conversation, message, newMessage)
    }

    override fun onSendMsg(conversation: IConversation, message: IMessage<Any>) {
        super.onSendMsg(conversation, message)
    }

    override fun onStart(conversation: IConversation, startMode: Int) {
        super.onStart(conversation, startMode)
    }

    override fun saveMessage(
        holder: MsgStatusHolder,
        conversation: IConversation,
        message: IMessage<Any>
    ) {
        super.saveMessage(holder, conversation, message)
    }

    // 挂起等待通道可用
    suspend fun waitChannelAvailable() {
        // Returns immediately when already connected; otherwise checks once per second with no
        // time limit.
        while (channelState.value != ChannelStatus.Connected) {
            delay(1000)
        }
    }

    override fun belongToMe(session: IConversation, body: ServerBody): Boolean {
        // This delegate claims no server messages; all three server-side hooks below decline or do
        // nothing.
        return false
    }

    override fun consumeDecodeMsg(session: IConversation, msg: IMessage<Any>, body: ServerBody): Boolean {
        return false

    }

    override fun consumeDecodeMsgEnd(session: IConversation, msg: ServerMessage) {
    }

    override fun consumeType(session: IConversation, msgType: ServerMessage.ServerMsgType?): Boolean {
        return false
    }

    companion object
}
