/*
 * Supplies the media session's queue navigator with a description for each timeline window by
 * looking up the audio data the playback controller holds at that window index and converting it.
 */
package com.lannonex.audio.support.audio.service

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.lannonex.audio.support.audio.extensions.toMediaDescriptionCompat
import com.lannonex.base.data.model.media.AudioMediaData
import logging.Loggable

class AudioMediaDescriptionAdapter(
    mediaSession: MediaSessionCompat,
    private val playbackController: AudioServicePlaybackController
) : TimelineQueueNavigator(
    mediaSession
), Loggable {

    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
        logD("getMediaDescription() windowIndex:$windowIndex")
        val data: AudioMediaData? = playbackController.getMediaData(windowIndex)
        return if (data != null) {
            data.toMediaDescriptionCompat()
        } else {
            // No data at this index yields a blank description, since the override must return a
            // non-null value.
            MediaDescriptionCompat.Builder().build()
        }
    }

}
