/*
 * Reports the start of playback once per audio item or per resume: buffering and playing count as
 * playing, and the last source, audio id and playing flag decide whether a report is due and which
 * arguments it gets.
 */
package com.lannonex.audio.support.statistical.player

import android.support.v4.media.session.PlaybackStateCompat
import com.lannonex.audio.support.audio.AudioPlayerController
import com.lannonex.base.data.model.statistical.AudioStatisticalParams
import analytics.AnalyticsTracker

/**
 * @description 播放开始
 */
class PlayStartStatistical : BasePlayerStatistical() {

    private var lastPlaying: Boolean? = null
    private var lastSource: Int? = null
    private var lastAudioId: String? = null

    override fun onPlaybackStateChanged(
        compat: PlaybackStateCompat?,
        params: AudioStatisticalParams?
    ) {
        logD("onPlaybackStateChanged() state:${compat?.state}")
        val audioController = AudioPlayerController
        val curAudioId = audioController.getCurrentMedia()?.getMediaId()
        // A missing state, STATE_NONE or no current audio clears the remembered source and audio
        // id, so the next playing state reports again; the playing flag is left as it was.
        if (compat == null || compat.state == PlaybackStateCompat.STATE_NONE || params == null || curAudioId == null) {
            lastSource = null
            lastAudioId = null
            return
        }

        val curPlaying =
            compat.state == PlaybackStateCompat.STATE_BUFFERING || compat.state == PlaybackStateCompat.STATE_PLAYING
        if (curPlaying) {
            val curSource = params.source
            if (lastAudioId != curAudioId || lastPlaying != curPlaying) {
                // A source change sends the source first with null when the current source is
                // background play, else 5 then the source; the same source passes 5 when the
                // controller is active, else 0.
                if (lastSource != curSource) {
                    val source = audioController.currentSource
                    if (source != null && source.isBackgroundPlay) {
                        AnalyticsTracker.reportPlayStart(curSource, null, curAudioId)
                    } else {
                        AnalyticsTracker.reportPlayStart(5, curSource, curAudioId)
                    }
                } else {
                    if (audioController.isActive()) {
                        AnalyticsTracker.reportPlayStart(5, curSource, curAudioId)
                    } else {
                        AnalyticsTracker.reportPlayStart(0, curSource, curAudioId)
                    }
                }
            }
            lastSource = curSource
            lastAudioId = curAudioId
        }
        lastPlaying = curPlaying
    }
}
