/*
 * Shows room gift banners in a float window fed by RTM messages. Every constructor runs setup,
 * which sets maxCount to 3, turns on append mode, installs a SimpleRecycler(3) and the gift
 * adapter. attachFragmentHost registers the widget with the room's RTM service. Gift signalling is
 * split into one queued item per recipient. onStop unregisters the widget and calls onCleared.
 */
package com.lannonex.live.ui.room.base.float_gift

import android.content.Context
import android.util.AttributeSet
import app.rtm.RtmEventListener
import com.lannonex.live.data.model.signalling.core.GiftSignalling
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.base.core.service.rtm.RoomRtmService
import com.lannonex.widget.float_window.FloatWindowLayout
import com.lannonex.widget.float_window.SimpleRecycler
import app.gift.GiftWindowItem

/**
 * 飘屏礼物
 */
open class RoomFloatGiftWidget : FloatWindowLayout, RoomChildComponent, RtmEventListener {

    /**
     * Kept so onStop removes the listener from the same service it was added to; it stays null
     * when the host has no room context or service.
     */
    private var rtmService: RoomRtmService? = null

    constructor(context: Context?) : super(context) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        setup()
    }

    override fun attachFragmentHost(host: RoomFragmentHost) {
        rtmService = host.roomContext?.getRoomRtmService()
        if (rtmService == null) return
        rtmService?.add(this)
    }

    override fun onStop() {
        rtmService?.remove(this)
        onCleared()
    }


    /**
     * Runs from the superclass constructor path, so an override executes before the overriding
     * class's own property initializers.
     */
    open fun setup() {
        maxCount = 3
        setAppendMode(true)
        recycler = SimpleRecycler(3)
        setAdapter(RoomFloatGiftAdapter())
    }

    override fun onMessageReceived2(message: RtmMessage, userId: String, displayName: String?) {
        // The superclass handler runs first; after it, only signalling messages whose payload is a
        // GiftSignalling are queued.
        super.onMessageReceived2(message, userId, displayName)
        if (message !is SignallingMessage) return
        val signalling = message.signallingData
        if (signalling is GiftSignalling) {
            enqueueGifts(signalling)
        }
    }

    fun enqueueGifts(signalling: GiftSignalling) {
        // A null recipient list queues nothing; each recipient gets its own item with the same
        // gift, sender and count, so one gift sent to two users yields two banners.
        signalling.toUserInfoList?.forEach { userToInfo ->
            enqueueItem(
                GiftWindowItem(
                    signalling.giveGiftInfo,
                    signalling.fromUserInfo,
                    userToInfo,
                    signalling.giftCount
                )
            )
        }
    }
}
