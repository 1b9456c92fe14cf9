/*
 * Drives the local RTC audio role of an audio room from room state. A mediator flag is recomputed
 * from the user's own mic seat whenever the room's mute LiveData or the mic-seat list emits. A
 * forever observer turns that flag into a client role and a local stream switch. onStart wires the
 * sources and the observer, initRtcChannel joins the channel and pushes a first value, and onStop
 * detaches the observer.
 */
package com.lannonex.live.ui.room.audio.core.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.support.live.core.rtc.RtcRoleType
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.ui.room.audio.core.AudioRoomContext
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.core.service.rtc.RoomRtcService
import app.rtm.RtmEventListener

class AudioRoomRtcAudioService : RoomRtcService(), RtmEventListener {
    // 本地音频是否可开启；数据源变化时由源回调重新计算
    val localAudioEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * Built once per instance so the same reference reaches observeForever and later
     * removeObserver in onStop.
     */
    val localAudioObserver: Observer<Boolean> = createLocalAudioObserver()

    fun createLocalAudioObserver(): Observer<Boolean> {
        return Observer<Boolean> { result ->
            logI("createLocalAudioObserver-Observer-result:$result", save = true)

            // LiveData dispatches every set value, even an unchanged one, so role and stream are
            // re-applied on each recompute. Example: seated and not mic-muted gives true, so
            // BROADCASTER with the stream on; off seat gives AUDIENCE with the stream off.
            if (result) {
                setClientRole(RtcRoleType.BROADCASTER)
                enableLocalAudioStream(true)
            } else {
                setClientRole(RtcRoleType.AUDIENCE)
                enableLocalAudioStream(false)
            }
        }
    }

    fun getRoomDataService(): RoomDataService? {
        return roomContext?.getRoomDataService()
    }

    fun getMicSeatService(): AudioRoomMicSeatService? {
        return roomContext?.getRoomMicSeatService() as? AudioRoomMicSeatService
    }

    fun observeLiveSources() {
        // Having no lifecycle owner, this observer stays active until onStop removes it, and it
        // keeps the mediator active so the sources below are forwarded.
        localAudioEnabled.observeForever(localAudioObserver)

        // mute 发生变化
        getRoomDataService()?.muted?.let { muteLive ->
            localAudioEnabled.addSource(muteLive) { isMute ->
                logI("enableLocalAudioLiveData-source：isMuteLiveData:$isMute", save = true)
                // The emitted mute value is only logged; the result is recomputed from the self
                // seat's own mute flag.
                updateLocalAudioState()
            }
        }

        // 麦位列表发生变化
        getMicSeatService()?.getMicSeatsLiveData()?.let { micList ->
            localAudioEnabled.addSource(micList) {
                logI("enableLocalAudioLiveData-source：micSeatListLiveData", save = true)
                // The abnormal-mic handler receives the new list before the flag is recomputed.
                abnormalMicHandler.handleMicSeatChanged(it)
                updateLocalAudioState()
            }
        }
    }

    fun startObserving() {
        observeLiveSources()
    }

    /**
     * 计算是否可以开启本地音频：已上麦 (micInfo != null) 且麦位未被静音。
     */
    fun canEnableLocalAudio(): Boolean {
        // 读取当前麦位信息
        val micInfo = getMicSeatService()?.getSelfMicSeat()

        logI("canEnableLocalAudio() micInfo:$micInfo", save = true)

        // 规则：只有当用户在麦上且未被禁言时才允许开启本地音频
        return (micInfo != null && !micInfo.isMuteMic())
    }

    // 用当前条件刷新 [localAudioEnabled]
    fun updateLocalAudioState() {
        // setValue must run on the main thread.
        localAudioEnabled.value = canEnableLocalAudio()
    }

    override fun getAudioMuteLiveData(): LiveData<Boolean> {
        return localAudioEnabled
    }

    override fun initRtcChannel() {
        val context = roomContext as? AudioRoomContext
        val rtcToken = context?.getRoomDataService()?.rtcTokenProvider?.getRtcToken()

        // Without a token the channel is not joined and no audio state is pushed from here.
        if (rtcToken == null) {
            logE("joinChannel() token is null", save = true)

            return
        }

        // context cannot be null here, because a non-null token was reached through it.
        rtcEngine?.onJoinSuccess(context!!.roomId, UserHelper.userId ?: "", rtcToken)

        // Sets role and stream from the current seat right after joining instead of waiting for a
        // source to emit.
        updateLocalAudioState()
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)

        // 开始观察数据
        startObserving()

        // 关闭麦克风
        enableLocalMic(false)

        enableLocalSpeaker(true)
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)

        localAudioEnabled.removeObserver(localAudioObserver)
    }
}
