/*
 * Plays room gift effects in a full-size overlay, driven by RTM messages for the room.
 * attachFragmentHost must run first: it stores the host, observes its lifecycle and registers for
 * messages, and every play method returns early without a host. Each gift signalling message
 * becomes a VAP or SVGA effect whose priority is the gift price tier plus the send time, and the
 * effect is queued on a player created on first use. A lifecycle stop blocks new gifts and empties
 * the queue, a start lets gifts in again, and the component's own onStop unregisters, drops the
 * host and removes the player.
 */
package com.lannonex.live.ui.room.base.player

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lannonex.base.data.enums.common.FileType
import com.lannonex.base.support.event.config.RoomEffectConfigEvent
import com.lannonex.base.support.player.combination.LightQueueCombinationPlayer
import com.lannonex.base.support.player.svga.SvgaConfig
import com.lannonex.base.support.player.vap.VapGiftPlayer
import com.lannonex.live.data.model.signalling.core.GiftSignalling
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomRtmService
import com.tencent.qgame.animplayer.util.ScaleType
import logging.Loggable
import player.PlayerStateBase as PlayConfig
import app.rtm.RtmEventListener

/**
 * 房间特效播放
 */
class RoomPlayer : FrameLayout,
    RoomChildComponent, RtmEventListener, Loggable, DefaultLifecycleObserver {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private var roomView: RoomFragmentHost? = null
    /**
     * Starts true, so gifts are accepted before the first lifecycle start callback.
     */
    private var receiving = true
    
    private var player: LightQueueCombinationPlayer? = null

    private val roomContext: RoomContext?
        get() = roomView?.roomContext

    override fun attachFragmentHost(view: RoomFragmentHost) {
        roomView = view
        view.lifecycleOwner.lifecycle.addObserver(this)
        roomContext?.getRoomRtmService()?.add(this)
    }

    /**
     * The player is created only on the first effect and bound to the host's lifecycle; later
     * calls reuse it until onStop clears it.
     */
    fun ensurePlayer(view: RoomFragmentHost) {
        if (player == null) {
            val newPlayer = LightQueueCombinationPlayer(context)
            newPlayer.bindLifecycleOwner(view.lifecycleOwner)
            newPlayer.setAutoPlay(true)
            newPlayer.setAutoRelease(true)
            addView(newPlayer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            player = newPlayer
        }
    }

    fun handleGiftSignalling(signalling: GiftSignalling) {
        val giftInfo = signalling.giveGiftInfo ?: return
        val fileType = giftInfo.getGiftFileType()?.fileType
        // A missing count plays the effect once.
        val count = signalling.giftCount?.toInt() ?: 1
        val giftUrl = giftInfo.getGiftSourceUrl()
        logI("handlerGiftSignalling() id:${signalling.giveGiftInfo?.getGiftId()} fileType:${fileType} giftUrl:$giftUrl", save = true)
        if (giftUrl.isNullOrEmpty()) return
        val effect = createEffectView(giftUrl, fileType) ?: return
        val duration = computeEffectDuration(giftInfo.getGiftPrice() ?: 0, signalling.giveGiftTime ?: 0)
        effect.setPriority(duration)

        // The same effect is enqueued for each recipient, capped at 2000 per recipient: a count of
        // 5 sent to 3 users queues 15 plays, and a null recipient list queues none.
        signalling.toUserInfoList?.forEach { _ ->
            val playTime = count.coerceAtMost(2000)
            playEffectTimes(effect, playTime)
        }
    }

    fun playEffectTimes(effect: PlayConfig, time: Int) {
        val view = roomView ?: return
        ensurePlayer(view)
        for (i in 0 until time) {
            player?.enqueue(effect)
        }
    }

    fun playEffect(effect: PlayConfig) {
        val view = roomView ?: return
        ensurePlayer(view)
        player?.enqueue(effect)
    }

    fun createEffectView(url: String, fileType: FileType?): PlayConfig? {
        return when (fileType) {
            FileType.MP4_VAP, FileType.MP4 -> VapGiftPlayer(url).apply {
                setScaleType(ScaleType.CENTER_CROP)
            }
            FileType.SVGA -> SvgaConfig(url).apply { setScaleType(ImageView.ScaleType.CENTER_CROP) }
            else -> null
        }
    }

    /**
     * Maps the price to a tier and adds the time on top. A price of 600 falls in the above-500
     * tier, so with a time of 1700 the result is 4000000000001700. A price of 1 or less gets no
     * tier and returns the time alone. Tiers are 10^15 apart, so the price sets the order and the
     * time only separates effects within a tier while it stays below that gap.
     */
    fun computeEffectDuration(price: Long, time: Long): Long {
        var duration = 0L
        if (price > 8000) {
            duration = 8000000000000000L
        } else if (price > 4000) {
            duration = 7000000000000000L
        } else if (price > 2000) {
            duration = 6000000000000000L
        } else if (price > 1000) {
            duration = 5000000000000000L
        } else if (price > 500) {
            duration = 4000000000000000L
        } else if (price > 200) {
            duration = 3000000000000000L
        } else if (price > 50) {
            duration = 2000000000000000L
        } else if (price > 1) {
            duration = 1000000000000000L
        }
        return duration + time
    }

    override fun onMessageReceived2(rtmMessage: com.lannonex.live.support.live.core.rtm.message.RtmMessage, userId: String, channelId: String?) {
        super.onMessageReceived2(rtmMessage, userId, channelId)
        // Set by the lifecycle callbacks below; while stopped, incoming gifts are dropped rather
        // than queued.
        if (!receiving) {
            logD("onMessageReceived() 停止礼物接收")
            return
        }
        if (!RoomEffectConfigEvent.isEffectEnabled()) {
            logI("onMessageReceived() 用户设置不播放房间礼物特效", save = true)
            return
        }

        // Messages that are not signalling, and signalling that is not a gift, are ignored.
        val signalling = (rtmMessage as? com.lannonex.live.support.live.signalling.SignallingMessage)?.signallingData
        if (signalling is GiftSignalling) {
            handleGiftSignalling(signalling)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logD("onStart()", save = true)
        receiving = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logD("onStop()", save = true)
        receiving = false
        // Stopping also drops queued effects, so gifts received before the stop are not played
        // after onStart.
        releasePlayers()
    }
    
    fun releasePlayers() {
        player?.stop(true)
        player?.clearQueue()
    }

    /**
     * Full teardown, unlike the lifecycle stop: after this no messages arrive, and no effect plays
     * until attachFragmentHost is called again.
     */
    override fun onStop() {
        roomContext?.getRoomRtmService()?.remove(this)
        roomView = null
        player?.onCleared()
        player?.let { this.removeView(it) }
        player = null
    }
}
