/*
 * Keeps a room's giveaway configuration and runs a countdown for the gift returned by getDoing().
 * requestData fetches the configuration from the room repository on start, on foreground, on
 * reconnect and on any giveaway signalling message other than CLOSE. Each configuration or
 * gift-list update restarts the countdown. When the timer's start callback runs, that gift becomes
 * "AVAILABLE" and the next "NOT_STARTED" gift is marked "DOING". Closure reaches observers through
 * both statusLiveData and statusCallback.
 */
package com.lannonex.live.ui.room.audio.giveaway

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import app.date.DateUtils2
import app.rtm.RtmEventListener
import com.lannonex.base.support.helper.CountDownTimer2
import com.lannonex.core.exceptions.ApiException
import com.lannonex.live.data.model.giveaway.GiveawayBean
import com.lannonex.live.data.model.giveaway.GiveawayGiftBean
import com.lannonex.live.data.model.signalling.core.GiveawaySignalling
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomRepository
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.utils.ServerClock
import error.report.responseCode
import util.lifecycle.Timer

/**
 * 抽奖礼物模块
 */
class GiveawayHandler : RoomAbilityAdapter(), RtmEventListener {
    /**
     * Built lazily by startCountdown and reused across updates; onStop clears it so the next start
     * builds a new one.
     */
    private var countdownTimer: CountDownTimer2? = null

    // 用于通知外部抽奖房间关闭
    var statusCallback: ((type: String) -> Unit)? = null

    // 抽奖相关配置
    var giveaway: GiveawayBean = GiveawayBean()

    val statusLiveData = MutableLiveData<String>()
    val giveawayLiveData = MutableLiveData<GiveawayBean?>()
    val giftLiveData = MutableLiveData<GiveawayGiftBean?>()

    override fun onTokenExpired() {
        super.onTokenExpired()
    }

    val roomRepository: RoomRepository?
        get() = roomContext?.getRoomRepository()

    /**
     * Only the first "NOT_STARTED" gift is taken, and its state is changed in place in the list.
     * If none is left, it returns before startCountdown, so the timer is not restarted.
     */
    fun startNextDraw() {
        // 找到未开始的礼物开始
        val bean = giveaway.giftAwardConfigList?.firstOrNull { gift -> gift.drawState == "NOT_STARTED" } ?: return
        bean.drawState = "DOING"
        startCountdown()
    }

    private fun updateGiveaway(bean: GiveawayBean) {
        giveaway = bean
        giveawayLiveData.value = bean
        startCountdown()
    }

    fun updateGiftList(list: MutableList<GiveawayGiftBean>?) {
        giveaway.giftAwardConfigList = list
        startCountdown()
    }

    fun requestData() {
        val roomId = roomContext?.roomId ?: return
        launchF(
            roomRepository,
            success = { data ->
                updateGiveaway(data)
            },
            failure = { error ->
                if (error is ApiException && error.responseCode() == 20039) {
                    // Only an ApiException with response code 20039 counts as closure; other
                    // failures are ignored and the current giveaway stays as it was.
                    notifyStatus("CLOSE")
                }
            }
        ) { getGiveawayConfigInfo(roomId) }
    }

    /**
     * statusLiveData.value is set directly, so this runs on the thread that owns the LiveData.
     */
    private fun notifyStatus(type: String) {
        statusLiveData.value = type
        statusCallback?.invoke(type)
    }

    private fun startCountdown() {
        if (countdownTimer == null) {
            countdownTimer = CountDownTimer2(object : Timer {
                // Marks the current gift "AVAILABLE" and publishes it, then startNextDraw restarts
                // this same timer for the next gift.
                override fun start() {
                    val doing = giveaway.getDoing()
                    doing?.drawState = "AVAILABLE"
                    giftLiveData.value = doing
                    startNextDraw()
                }

                override fun schedule(time: Long) {
                    val doing = giveaway.getDoing()
                    // The formatted remaining time is written onto the gift bean itself, so
                    // observers of giftLiveData read it from the bean.
                    doing?.time = DateUtils2.formatDuration(time)
                    giftLiveData.value = doing
                }
            })
        }
        // Remaining time is countdownEndTime minus ServerClock.now(); for example, an end time of
        // 1,000,000 at now 970,000 gives 30,000 ms. With no current gift it passes 0 minus now,
        // which is negative.
        countdownTimer?.setTimes(((giveaway.getDoing()?.countdownEndTime ?: 0L) - ServerClock.now()), DateUtils.SECOND_IN_MILLIS)
    }

    override fun onReconnected() {
        super.onReconnected()
        requestData()
    }

    override fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, channelId: String?) {
        super.onMessageReceived2(rtmMessage, userId, channelId)
        // Messages that are not giveaway signalling are ignored. The payload of any other type is
        // not applied; the full configuration is fetched again instead.
        val signallingMessage = rtmMessage as? SignallingMessage ?: return
        val data = signallingMessage.signallingData as? GiveawaySignalling ?: return
        if (data.type == "CLOSE") {
            notifyStatus("CLOSE")
        } else {
            requestData()
        }

    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)
    }

    override fun onForeground(context: RoomContext) {
        super.onForeground(context)
        requestData()
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        val rtmService = context.getRoomRtmService()
        rtmService?.add(this)

        // onStart的时候请求房间数据
        requestData()
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        val rtmService = context.getRoomRtmService()
        rtmService?.remove(this)

        // Reset before dropping the reference so the old timer stops sending callbacks after the
        // room stops.
        countdownTimer?.reset()
        countdownTimer = null
    }
}
