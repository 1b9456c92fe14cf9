/*
 * Defines shared placeholder session values: a playback state of STATE_NONE at position 0 with
 * speed 0, and metadata with an empty media id and zero duration.
 */
package com.lannonex.audio.support.audio

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

// Empty [android.media.session.MediaSession] state, contains empty elements

val emptyPlaybackState: PlaybackStateCompat = PlaybackStateCompat.Builder()
    .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
    .build()

val emptyMetadata: MediaMetadataCompat = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
    .build()
