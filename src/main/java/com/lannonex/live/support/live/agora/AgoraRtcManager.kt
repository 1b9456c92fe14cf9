/*
 * Holds a single Agora RtcEngine for the process and maps LiveRtcListener callbacks onto engine
 * calls for joining, leaving, muting, role and volume changes. createEngine builds the engine with
 * a lazily made event handler that also holds the volume listeners. The mixer is made lazily
 * around whatever engine exists at that moment. Every engine call is null-safe, so calls made
 * before createEngine or after onCleared do nothing. onCleared tears things down in a fixed order:
 * mixer, handler, channel, then engine.
 */
package com.lannonex.live.support.live.agora

import android.content.Context
import app.chat.viewmodel.ChatActivityViewModel
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.live.support.live.core.rtc.RtcRoleType
import com.lannonex.utils.AppUtils
import com.lannonex.utils.FileUtils
import com.lannonex.utils.MetaDataUtils
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig
import logging.Loggable
import live.rtc.LiveRtcListener
import live.rtc.RtcEventListener

object AgoraRtcManager : LiveRtcListener, Loggable {
    /**
     * Set only by createEngine and reset to null by onCleared.
     */
    private var rtcEngine: RtcEngine? = null
    private var eventHandler: AgoraRtcEngineEventHandler? = null
    private var audioMixer: AgoraAudioMixer? = null

    override fun getRtcSession(): ChatActivityViewModel? {
        // The mixer keeps the engine reference it is built with. createEngine therefore needs to
        // run before the first call here for the mixer to control an engine.
        var audioMixer = audioMixer
        if (audioMixer == null) {
            audioMixer = AgoraAudioMixer(rtcEngine)
            this.audioMixer = audioMixer
        }
        return audioMixer
    }


    /**
     * Created on first use, so listeners added before createEngine stay in the same handler that
     * the engine config later receives.
     */
    private fun getEventHandler(): AgoraRtcEngineEventHandler {
        var eventHandler = eventHandler
        if (eventHandler == null) {
            eventHandler = AgoraRtcEngineEventHandler()
            this.eventHandler = eventHandler
        }
        return eventHandler
    }

    override fun addAudioVolumeListener(listener: RtcEventListener) {
        getEventHandler().add(listener)
    }

    override fun removeAudioVolumeListener(listener: RtcEventListener) {
        getEventHandler().remove(listener)
    }

    fun createEngine(mContext: Context, mAppId: String) {
        try {
            logI("Agora-RTC 初始化..", save = true)
            // Creates the RTC Engine instance and config
            val config = RtcEngineConfig().apply {
                this.mContext = mContext
                this.mAppId = mAppId
                this.mEventHandler = getEventHandler()
                this.mLogConfig = RtcEngineConfig.LogConfig().apply {
                    filePath = FileUtils.join(FilePaths.getAgoraRtcDir(), "agorasdk.log")
                }
            }
            // Uses the live-broadcasting profile with high-quality stereo music audio. Volume
            // indications are reported every 500 ms with smoothing factor 3 and local voice
            // detection turned on.
            rtcEngine = RtcEngine.create(config).apply {
                setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO, Constants.AUDIO_SCENARIO_GAME_STREAMING)
                enableAudioVolumeIndication(500, 3, true)
            }
        } catch (e: Exception) {
            // Failures are only logged, and rtcEngine keeps its previous value because the
            // assignment never happens.
            e.printStackTrace()
            logE("Agora-RTC 初始化失败", e, save = true)
        }
    }

    override fun onJoinSuccess(channelId: String, userId: String, token: String) {
        // A userId that is not an integer, such as "abc", becomes 0. result is the engine's return
        // code, or null when there is no engine.
        val result = rtcEngine?.joinChannel(token, channelId, null, userId.toIntOrNull() ?: 0)
        logI("Agora-RTC joinChannel channelId:${channelId} ,userId:${userId} ,result:${result}", save = true)
    }

    override fun onLeave() {
        // Returns at once when an engine exists. Otherwise it builds one from the application
        // context and the AGORA_APPID metadata value, or an empty id when that value is missing.
        rtcEngine?.let { return }
        createEngine(
            AppUtils.getApp(),
            MetaDataUtils.getStringMetaData("AGORA_APPID") ?: ""
        )
    }

    override fun onMuteChanged(userId: String, enable: Boolean) {
        rtcEngine?.muteRemoteAudioStream(userId.toIntOrNull() ?: 0, enable)
    }

    override fun onRoleSwitched(roleType: RtcRoleType) {
        rtcEngine?.setClientRole(roleType.getAgoraRoleType())
    }

    override fun onRoleChanged(enable: Int) {
        rtcEngine?.adjustRecordingSignalVolume(enable)
    }

    /**
     * When enable is true, local audio capture is switched off and the published local stream is
     * muted; false turns both back on.
     */
    override fun onVideoEnabled(enable: Boolean) {
        /**
         * 静音开启
         *      不听本地，听别人      enableLocalAudio()
         *      不说，不听别人        muteLocalAudioStream()
         */
        rtcEngine?.enableLocalAudio(!enable)
        rtcEngine?.muteLocalAudioStream(enable)
    }

    override fun onLocalAudioMuted(enable: Boolean) {
        rtcEngine?.muteAllRemoteAudioStreams(enable)
    }

    override fun onRemoteUserCount(count: Int) {
        // Sets the backing track's local playout volume from the count value.
        rtcEngine?.adjustAudioMixingPlayoutVolume(count)
    }

    override fun onNetworkChanged(quality: Int) {
        rtcEngine?.adjustPlaybackSignalVolume(quality)
    }

    override fun onRtcReady() {
        logI("Agora-RTC 退出频道..", save = true)
        // Leaves the current channel; onCleared also calls this during teardown.
        rtcEngine?.leaveChannel()
    }

    override fun onRtcError(newToken: String) {
        logI("Agora-RTC 刷新Token..", save = true)
        rtcEngine?.renewToken(newToken)
    }

    override fun onCleared() {
        logI("Agora-RTC onCleared", save = true)
        // The mixer loses its engine, and the handler is detached and cleared, before the channel
        // is left and the engine destroyed.
        audioMixer?.onCleared()
        audioMixer = null
        eventHandler?.run {
            rtcEngine?.removeHandler(this)
            onCleared()
        }
        eventHandler = null
        onRtcReady()
        // RtcEngine.destroy is static and runs only when an engine was created.
        rtcEngine?.let { RtcEngine.destroy() }
        rtcEngine = null
    }
}
