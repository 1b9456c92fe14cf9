/*
 * Wraps an optional RtcEngine and forwards each ChatActivityViewModel call to one of the engine's
 * audio-mixing methods for a backing track. Every call does nothing once the engine is null, and
 * the getters then return fixed defaults.
 */
package com.lannonex.live.support.live.agora

import app.chat.viewmodel.ChatActivityViewModel
import io.agora.rtc.RtcEngine

/**
 * 伴奏播放器
 */
class AgoraAudioMixer(private var rtcEngine: RtcEngine? = null)
    : ChatActivityViewModel {
    private var mixingFilePath: String = ""

    /**
     * Dropping the reference makes all later calls do nothing; the engine itself is not destroyed
     * here.
     */
    override fun onCleared() {
        rtcEngine = null
    }

    override fun refresh() {
        rtcEngine?.resumeAudioMixing()
    }

    override fun setRedNum(redNum: Int) {
        // 调节伴奏的本地播放音量
        rtcEngine?.adjustAudioMixingPlayoutVolume(redNum)
    }

    override fun setUserId(filePath: String) {
        mixingFilePath = filePath
        // Plays the file once from position 0, sends it to the remote side as well, and does not
        // replace the microphone input.
        rtcEngine?.startAudioMixing(mixingFilePath, false, false, 1, 0)
    }

    override fun setTabIndex(tabIndex: Int) {
        rtcEngine?.setAudioMixingPosition(tabIndex)
    }

    override fun setUnreadCount(unreadCount: Int) {
        // 调节伴奏的音量
        rtcEngine?.adjustAudioMixingVolume(unreadCount)
    }

    override fun startTimer() {
        rtcEngine?.pauseAudioMixing()
    }

    override fun stopTimer() {
        rtcEngine?.stopAudioMixing()
    }

    /**
     * Returns 50 when no engine is held.
     */
    override fun getTabIndex(): Int = rtcEngine?.audioMixingPlayoutVolume ?: 50

    override fun getJoinTime(): Long = rtcEngine?.audioMixingCurrentPosition ?: 0L

    override fun getDuration(): Long = rtcEngine?.audioMixingDuration ?: 0L
}
