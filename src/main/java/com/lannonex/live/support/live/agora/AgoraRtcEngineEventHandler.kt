/*
 * Receives the RTC engine's callbacks, writes most of them to the log with save = true, and passes
 * a few on to the listeners held in the CopyOnWriteListeners given to the constructor. The
 * ListenerList interface is delegated to that same collection, so registration and the forwarding
 * loops share one list. Mixing-state changes, volume reports, token requests and token-expiry
 * warnings are forwarded, while the other handled callbacks are only logged. Statistics reports
 * are throttled through lastStatsTime and built in a reused buffer. After onCleared empties the
 * list, callbacks are still logged but reach no listener.
 */
package com.lannonex.live.support.live.agora

import com.lannonex.live.support.live.core.rtc.AudioVolume
import com.lannonex.utils.Clearable
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import app.listeners.CopyOnWriteListeners
import app.listeners.ListenerList
import logging.Loggable
import live.rtc.RtcEventListener

/**
 * 记录RtcEngineEventHandler的回调日志，并将其转发给已注册的监听者
 */
class AgoraRtcEngineEventHandler(private val listeners: CopyOnWriteListeners<RtcEventListener> = CopyOnWriteListeners()) : IRtcEngineEventHandler(), ListenerList<RtcEventListener> by listeners, Clearable, Loggable {

    /**
     * Reused for every statistics line and emptied before each one, so nothing carries over
     * between reports.
     */
    private val logBuffer = StringBuilder()
    /**
     * Time in milliseconds of the last logged statistics report; it starts at 0, so the first
     * report is always logged.
     */
    private var lastStatsTime = 0L

    override fun onAudioMixingStateChanged(state: Int, reason: Int) {
        super.onAudioMixingStateChanged(state, reason)
        logI("onAudioMixingStateChanged() state:$state ,reason:$reason", save = true)
        // 将Agora的混音状态映射为播放器状态
        val playerState = when (state) {
            Constants.AUDIO_MIXING_STATE_PLAYING -> {
                1
            }
            Constants.AUDIO_MIXING_STATE_PAUSED -> {
                2
            }
            Constants.AUDIO_MIXING_STATE_STOPPED -> {
                3
            }
            Constants.AUDIO_MIXING_STATE_FAILED -> {
                4
            }
            else -> {
                null
            }
        }
        // Unmapped states reach no listener, so only the four known mixing states are passed on,
        // each with the engine's reason code.
        if (playerState != null) {
            listeners.forEach {
                it.onNetworkQuality(playerState, reason)
            }
        }
    }

    override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
        super.onAudioVolumeIndication(speakers, totalVolume)
        // A null speakers array stays null and is forwarded as null, not as an empty list; each
        // uid is turned into a String for AudioVolume.
        val audioVolumeArr = speakers?.let {
            val arr = arrayListOf<AudioVolume>()
            it.forEach { info ->
                arr.add(AudioVolume(info.channelId, info.uid.toString(), info.volume))
            }
            arr
        }
        // Every volume report is forwarded without throttling, so listeners get each engine call.
        listeners.forEach {
            it.onAudioVolumeIndication(audioVolumeArr, totalVolume)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Listeners added after this call receive callbacks again, because the same list stays in
        // use.
        listeners.clear()
    }

    override fun onClientRoleChangeFailed(reason: Int, currentRole: Int) {
        super.onClientRoleChangeFailed(reason, currentRole)
        logI("onClientRoleChangeFailed() reason:$reason ,currentRole:$currentRole", save = true)
    }

    override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
        super.onClientRoleChanged(oldRole, newRole)
        logI("onClientRoleChanged() oldRole:$oldRole ,newRole:$newRole", save = true)
    }

    override fun onConnectionLost() {
        super.onConnectionLost()
        logI("onConnectionLost()", save = true)
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)
        logI("onConnectionStateChanged() state:$state ,reason:$reason", save = true)
    }

    override fun onError(err: Int) {
        super.onError(err)
        logE("onError() err:$err", save = true)
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
        logI("onJoinChannelSuccess() channel:$channel uid:$uid elapsed:$elapsed", save = true)
    }

    override fun onLeaveChannel(stats: RtcStats?) {
        super.onLeaveChannel(stats)
        logI("onLeaveChannel() stats:$stats", save = true)
    }

    override fun onLocalAudioStateChanged(state: Int, error: Int) {
        super.onLocalAudioStateChanged(state, error)
        logI("onLocalAudioStateChanged() state:$state ,error:$error", save = true)
    }

    /**
     * Network quality reports are neither logged nor forwarded.
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        super.onNetworkQuality(uid, txQuality, rxQuality)
    }

    override fun onNetworkTypeChanged(type: Int) {
        super.onNetworkTypeChanged(type)
        logI("onNetworkTypeChanged() type:$type", save = true)
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onRejoinChannelSuccess(channel, uid, elapsed)
        logI("onRejoinChannelSuccess() channel:$channel uid:$uid elapsed:$elapsed", save = true)
    }

    override fun onRequestToken() {
        super.onRequestToken()
        logI("onRequestToken()", save = true)
        // A token request is passed on to listeners as a connection loss, while the engine's own
        // onConnectionLost only logs.
        listeners.forEach {
            it.onConnectionLost()
        }
    }

    override fun onRtcStats(stats: RtcStats?) {
        super.onRtcStats(stats)
        val now = System.currentTimeMillis()
        // 最多每10秒记录一次统计信息
        if (now - lastStatsTime < 10000L) {
            return
        }
        lastStatsTime = now
        logBuffer.delete(0, logBuffer.length)
        // Each field is read through stats?, so a null stats object still logs a line with "null"
        // in every value slot.
        logBuffer.append("onRtcStats() gatewayRtt:").append(stats?.gatewayRtt).append(",lastmileDelay:").append(stats?.lastmileDelay).append(",txPacketLossRate:")
            .append(stats?.txPacketLossRate).append(",rxPacketLossRate:").append(stats?.rxPacketLossRate).append(",cpuTotalUsage:").append(stats?.cpuTotalUsage).append(
                ",cpuAppUsage:"
            )
            .append(stats?.cpuAppUsage).append(",memoryAppUsageRatio:").append(stats?.memoryAppUsageRatio).append(",memoryTotalUsageRatio:").append(stats?.memoryTotalUsageRatio)
            .append(",memoryAppUsageInKbytes:").append(stats?.memoryAppUsageInKbytes)
        logI(logBuffer.toString(), save = true)
    }

    override fun onTokenPrivilegeWillExpire(token: String?) {
        super.onTokenPrivilegeWillExpire(token)
        logI("onTokenPrivilegeWillExpire() token:$token", save = true)
        // A token-expiry warning is reported to listeners in the same way as a token request, as a
        // connection loss.
        listeners.forEach {
            it.onConnectionLost()
        }
    }
}
