/*
 * Reports the end of play sessions: one session per source and audio item records when playback
 * began and from which position, and a play-end report is sent when playback stops or the source
 * or audio item changes.
 */
package com.lannonex.audio.support.statistical.player

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import com.lannonex.audio.support.audio.AudioPlayerController
import com.lannonex.base.data.model.statistical.AudioStatisticalParams
import analytics.AnalyticsTracker

/**
 * @description 播放结束
 */
class PlayEndStatistical : BasePlayerStatistical() {

    data class PlayInfo(val source: Int, val audioId: String) {
        var isPlaying: Boolean? = null
        var startTime: Long? = null
        var startPosition: Long? = null

        fun reportPlayTime() {
            AnalyticsTracker.reportPlayEnd(
                source, audioId, startTime ?: 0, System.currentTimeMillis(),
                startPosition ?: 0
            )
        }

        fun onPlaybackState(state: PlaybackStateCompat) {
            val curPlaying = state.state == PlaybackStateCompat.STATE_PLAYING
            if (curPlaying && isPlaying != true) {
                startTime = System.currentTimeMillis()
                // Extrapolate the current position from the last update while playing
                startPosition = if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                    // For example, position 10000 ms updated 500 ms ago at speed 1.0 gives a start
                    // position of 10500.
                    state.position + (SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed
                } else {
                    state.position
                }.toLong()
            }
            // Only a playing-to-not-playing transition reports, so repeated paused or stopped
            // states send nothing more.
            if (!curPlaying && isPlaying == true) {
                reportPlayTime()
            }
            isPlaying = curPlaying
        }

        fun stop() {
            if (isPlaying == true) {
                reportPlayTime()
            }
            isPlaying = false
        }
    }

    private var playInfo: PlayInfo? = null

    override fun onPlaybackStateChanged(
        compat: PlaybackStateCompat?,
        params: AudioStatisticalParams?
    ) {
        if (compat == null || params == null) return

        val curSource = params.source
        val curAudioId = AudioPlayerController.getCurrentMedia()?.getMediaId()

        // True with no current audio, no session yet (run on null gives null, not false), or a
        // different source or audio id; stopping first reports the old session's play time.
        if (curAudioId == null || playInfo?.run { curSource != source || curAudioId != audioId } != false) {
            playInfo?.stop()
            playInfo = null
        }
        // With no audio the session stays cleared until an item is current again.
        if (curAudioId == null) return
        val info =
            playInfo ?: PlayInfo(source = curSource, audioId = curAudioId)
        info.onPlaybackState(compat)
        playInfo = info
    }
}
