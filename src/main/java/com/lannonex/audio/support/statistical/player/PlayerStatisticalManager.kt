/*
 * Fans each playback state change out to the start and end statistics trackers, which are created
 * lazily on first use and kept for the manager's lifetime; start is always handled before end.
 */
package com.lannonex.audio.support.statistical.player

import android.support.v4.media.session.PlaybackStateCompat
import com.lannonex.base.data.model.statistical.AudioStatisticalParams

/**
 * @description 播放开始/结束统计
 */
class PlayerStatisticalManager : BasePlayerStatistical() {

    private val playStartStatistical: PlayStartStatistical by lazy {
        PlayStartStatistical()
    }
    private val playEndStatistical: PlayEndStatistical by lazy {
        PlayEndStatistical()
    }

    override fun onPlaybackStateChanged(
        compat: PlaybackStateCompat?,
        params: AudioStatisticalParams?
    ) {
        playStartStatistical.onPlaybackStateChanged(compat, params)
        playEndStatistical.onPlaybackStateChanged(compat, params)
    }

}
