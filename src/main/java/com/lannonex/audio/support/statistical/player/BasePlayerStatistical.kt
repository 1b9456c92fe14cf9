/*
 * Defines the shared callback for playback statistics; the base implementation ignores every state
 * change, so subclasses override it to report.
 */
package com.lannonex.audio.support.statistical.player

import android.support.v4.media.session.PlaybackStateCompat
import com.lannonex.base.data.model.statistical.AudioStatisticalParams
import logging.Loggable

open class BasePlayerStatistical : Loggable {

    open fun onPlaybackStateChanged(
        compat: PlaybackStateCompat?,
        params: AudioStatisticalParams?
    ) {

    }
}
