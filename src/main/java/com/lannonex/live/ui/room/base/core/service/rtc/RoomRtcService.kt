/*
 * Wraps the room's RTC client for one room session: onStart gets the AGORA client, registers this
 * service as its audio-volume listener, calls onLeave on it, then lets the subclass set up the
 * channel through initRtcChannel, and onStop undoes these steps. Local mic and speaker toggles
 * store their muted flags in cached LiveData and pass a level of 0 or 100 to the client. Remote
 * mutes are kept per user id so they can be sent again when the speaker is turned back on. Volume
 * and network-quality callbacks go out to the RoomRtcListener subscribers in listenerOwner, and an
 * RTM abnormal-state observer closes the mic.
 */
package com.lannonex.live.ui.room.base.core.service.rtc

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lannonex.live.support.live.core.rtc.AudioVolume
import com.lannonex.live.support.live.core.rtc.RtcClientType
import com.lannonex.live.support.live.core.rtc.RtcRoleType
import com.lannonex.live.support.room.AbstractRoomAbility
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMusicService
import com.lannonex.live.support.room.getRoomRepository
import com.lannonex.live.support.room.getRoomRtmService
import java.util.concurrent.ConcurrentHashMap
import app.listeners.CopyOnWriteListeners
import app.listeners.ListenerList
import app.livedata.CachedLiveData
import live.rtc.LiveRtcListener
import live.rtc.RtcEventListener
import live.room.statistical.RoomStatisticsReporter
import app.chat.viewmodel.ChatActivityViewModel

/**
 * rtc属性
 */
abstract class RoomRtcService(
    val listenerOwner: CopyOnWriteListeners<RoomRtcListener> = CopyOnWriteListeners()
) : AbstractRoomAbility(),
    ListenerList<RoomRtcService.RoomRtcListener>,
    RtcEventListener {
    /**
     * 当前使用的 rtc 客户端
     */
    var rtcEngine: LiveRtcListener? = null

    /**
     * Turns an on/off flag into the level passed to the client: true gives 100 and false gives 0.
     * Both enableLocalMic and enableLocalSpeaker use it.
     */
    fun getVolumeLevel(isEnable: Boolean): Int {
        return if (isEnable) 100 else 0
    }

    /***
     * 在 onStart 中获取 rtc 客户端之后调用，由子类实现
     */
    abstract fun initRtcChannel()

    /**
     * Left to subclasses; nothing in this class reads it.
     */
    abstract fun getAudioMuteLiveData(): LiveData<Boolean>

    /**
     * The mic starts as muted and stays so until enableLocalMic(true) is called.
     */
    private val micMuted: CachedLiveData<Boolean> = CachedLiveData(true)

    /**
     * 本地麦克风状态
     */
    fun getMicMutedState(): CachedLiveData<Boolean> {
        // Returns the same instance every time, so observers see each change made by
        // enableLocalMic, including the one made by the RTM abnormal-state observer.
        return micMuted
    }

    /**
     * The speaker starts unmuted (false), and only enableLocalSpeaker changes it, storing the
     * opposite of its argument.
     */
    private val speakerMuted: CachedLiveData<Boolean> = CachedLiveData(false)

    fun getSpeakerMutedState(): CachedLiveData<Boolean> {
        return speakerMuted
    }

    /**
     * 异常mic处理类
     */
    val abnormalMicHandler by lazy {
        // Built on first access, which in this class is the first volume callback;
        // attachFromAbility links the handler to this service before it handles any volumes.
        RoomRtcAbnormalMicHandler().apply {
            attachFromAbility(this@RoomRtcService)
        }
    }

    /**
     * Both callbacks have empty default bodies, so a listener overrides only the ones it needs.
     */
    interface RoomRtcListener {
        fun onAudioVolumeIndication2(speakers: List<AudioVolume?>?, totalVolume: Int) {
        }

        fun onAudioMixingStateChanged(state: Int, reason: Int){
        }
    }

    /**
     * These ListenerList members pass straight through to listenerOwner. Because onStop also
     * clears it, listeners must register again after a restart.
     */
    override fun size(): Int {
        return listenerOwner.size()
    }

    override fun remove(listener: RoomRtcListener) {
        listenerOwner.remove(listener)
    }

    override fun addToFront(listener: RoomRtcListener) {
        listenerOwner.addToFront(listener)
    }

    override fun add(listener: RoomRtcListener) {
        listenerOwner.add(listener)
    }

    override fun clear() {
        listenerOwner.clear()
    }

    /**
     * 设置当前 RTC 角色
     * @param roleType
     */
    fun setClientRole(roleType: RtcRoleType) {
        logD("setClientRole roleType:$roleType", save = true)
        rtcEngine?.onRoleSwitched(roleType)
    }

    /**
     * 获取rtc token
     */
    fun requestUpdateRtcToken() {
        // With no room id there is nothing to request, so the refresh returns without logging.
        val roomId = roomContext?.roomId ?: return
        // On success, the new token goes to the client through onRtcError (an empty string if it
        // is null), and then the whole response is stored in the room data service. A failure is
        // only logged.
        launchF(roomContext?.getRoomRepository(),
            success = {
                logD("获取最新RTC-Token成功", save = true)
                //重新刷新rtctoken
                rtcEngine?.onRtcError(it.getRtcToken() ?: "")
                //重新更新token
                roomContext?.getRoomDataService()?.updateRtcToken(it)
            }, failure = {
                logE("获取最新RTC-Token失败", it, save = true)
            }
        ) {
            getSdkToken(roomId, true)
        }
    }

    /**
     * token 过期后重新获取
     */
    override fun onConnectionLost() {
        // Every call here starts a new token request; nothing in this method limits how often that
        // happens.
        super.onConnectionLost()
        logD("onRtcTokenExpired()", save = true)
        requestUpdateRtcToken()
    }


    override fun onNetworkQuality(state: Int, reason: Int) {
        super.onNetworkQuality(state, reason)
        // The network-quality state and reason are passed unchanged to each listener's
        // onAudioMixingStateChanged.
        listenerOwner.forEach {
            it.onAudioMixingStateChanged(state, reason)
        }
    }

    /**
     * 开启或关闭本地音频流
     * @param isEnable
     */
    fun enableLocalAudioStream(isEnable: Boolean) {
        logD("enableLocalAudioStream isEnable:$isEnable", save = true)
        // The client receives the negated flag, so enabling the stream passes false.
        rtcEngine?.onVideoEnabled(!isEnable)
    }

    /**
     * 主要是开麦与闭麦
     */
    fun enableLocalMic(isEnable: Boolean) {
        logD("enableLocalMic() isEnable:$isEnable", save = true)
        // The muted flag is updated before the client call, so it changes even when rtcEngine is
        // null. For example, enableLocalMic(false) stores muted = true and passes level 0.
        micMuted.value = !isEnable
        val level = getVolumeLevel(isEnable)
        rtcEngine?.onRoleChanged(level)
    }

    /**
     * 开启或关闭扬声器
     */
    fun enableLocalSpeaker(isEnable: Boolean) {
        logD("enableLocalSpeaker() isEnable:$isEnable", save = true)
        // Like the mic: enableLocalSpeaker(false) stores true here and passes level 0 to
        // onNetworkChanged.
        speakerMuted.value = !isEnable
        val level = getVolumeLevel(isEnable)
        rtcEngine?.onNetworkChanged(level)
        // Turning the speaker on passes the room music volume, or 50 if there is none; turning it
        // off passes 0.
        rtcEngine?.getRtcSession()?.setRedNum(getMusicVolume(isEnable))
        rtcEngine?.onLocalAudioMuted(!isEnable)

        // Only turning the speaker on mutes the recorded remote users again; turning it off leaves
        // the record as it is.
        if (isEnable) {
            //这里重新设置一下静麦
            reapplyRemoteAudioMutes()
        }
    }

    /**
     * 获取音符的音量大小
     */
    fun getMusicVolume(isEnable: Boolean): Int {
        if (isEnable) {
            val roomMusicService = roomContext?.getRoomMusicService()
            // Falls back to 50 when there is no room context or no music service.
            return roomMusicService?.volume ?: 50
        } else {
            return 0
        }
    }

    /**
     * 记录下静音处理，key=userId
     */
    val muteRemoteAudioRecord: ConcurrentHashMap<String, Boolean> by lazy {
        // Each value is the isUserAction flag from the last muteRemoteAudio call for that user id,
        // and unmuteRemoteAudio deletes the entry.
        ConcurrentHashMap<String, Boolean>()
    }

    /**
     * 静音其他人
     * @param userId 静音用户
     */
    fun muteRemoteAudio(userId: String, isUserAction: Boolean) {
        logD("muteRemoteAudio() userId:$userId ,isUserAction:${isUserAction}", save = true)
        // The entry is recorded even when rtcEngine is null, so reapplyRemoteAudioMutes can send
        // it later.
        rtcEngine?.onMuteChanged(userId, true)
        // Muting the same user again overwrites the stored flag.
        muteRemoteAudioRecord[userId] = isUserAction
    }

    /**
     * 取消静音其他人
     * @param userId 静音用户
     */
    fun unmuteRemoteAudio(userId: String) {
        logD("unmuteRemoteAudio() userId:${userId}", save = true)
        rtcEngine?.onMuteChanged(userId, false)
        muteRemoteAudioRecord.remove(userId)
    }

    /**
     * 判断该用户是否以指定方式被静音
     */
    fun isRemoteAudioMutedBy(userId: String, isUserAction: Boolean): Boolean {
        // For example, after muteRemoteAudio("a", true), asking with true gives true and asking
        // with false gives false; an unknown user gives false either way.
        return muteRemoteAudioRecord[userId].let {
            if (it == null) {
                false
            } else {
                it == isUserAction
            }
        }
    }

    /**
     * 对已记录的用户重新静音
     */
    fun reapplyRemoteAudioMutes() {

        // The map is a ConcurrentHashMap, so muteRemoteAudio may write into it during this loop.
        // It writes each key back with its own flag, so the loop adds no entries and changes no
        // flags.
        muteRemoteAudioRecord.forEach {
            muteRemoteAudio(it.key, it.value)
        }
    }

    /**
     * 获取当前 rtc 客户端的会话
     */
    fun getRtcStats(): ChatActivityViewModel? {
        // Null when no client is set, such as before onStart or when the context returned no
        // client.
        return rtcEngine?.getRtcSession()
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        // The client has to be set before initRtcChannel runs, as its contract states.
        rtcEngine = roomContext?.getRtcClient(RtcClientType.AGORA)
        rtcEngine?.addAudioVolumeListener(this)
        rtcEngine?.onLeave()
        // The RTM observer registered next is not tied to a lifecycle, so onStop must remove it.
        initRtcChannel()
        //注册异常状态监听
        context?.getRoomRtmService()?.abnormalState?.observeForever(rtmAbnormalStateObserver)
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        // Reverses onStart: the volume listener is removed, subscribers are cleared, onRtcReady is
        // called on the client, and the RTM observer is removed.
        rtcEngine?.removeAudioVolumeListener(this@RoomRtcService)
        listenerOwner.clear()
        rtcEngine?.onRtcReady()
        context?.getRoomRtmService()?.abnormalState
            ?.removeObserver(rtmAbnormalStateObserver)
    }

    /**
     * 音量回调，交给异常mic处理类并通知监听者
     */
    override fun onAudioVolumeIndication(
        speakers: List<AudioVolume>?,
        totalVolume: Int
    ) {
        super.onAudioVolumeIndication(speakers, totalVolume)
        // The abnormal-mic handler receives each volume batch before subscribers do; subscribers
        // then get the same arguments through onAudioVolumeIndication2.
        abnormalMicHandler.handleAudioVolumes(speakers, totalVolume)
        listenerOwner.forEach {
            it.onAudioVolumeIndication2(speakers, totalVolume)
        }
    }

    @Deprecated(message = "由于目前没用到，调用初被注释，需要的时候再放开")
    override fun onFirstFrame(state: Int) {
        // Only calls the parent implementation.
        super.onFirstFrame(state)
    }

    /**
     * 异常状态监听
     */
    private val rtmAbnormalStateObserver = Observer<Boolean> { abnormalState ->
        RoomStatisticsReporter.reportMicClose(2, "RTM异常状态")
        logD("rtmAbnormalStateObserver() it:${abnormalState}", save = true)
        //rtm异常且麦克风未静音时闭麦
        if (abnormalState && micMuted.value != true) {
            enableLocalMic(false)
        }
    }


}
