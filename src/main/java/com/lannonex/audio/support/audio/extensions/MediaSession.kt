package com.lannonex.audio.support.audio.extensions

import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.lannonex.base.data.model.media.AudioMediaData

/*
 * How audio data and command results cross the media session: an audio rides in its queue item's
 * description extras, a command answers 0 for success (data in the bundle) and 1 with the error.
 */

private const val KEY_AUDIO_MEDIA_DATA = "audio_media_data"
private const val KEY_ERROR = "error"

const val RESULT_SUCCESS = 0
const val RESULT_ERROR = 1

fun AudioMediaData.toMediaDescriptionCompat(): MediaDescriptionCompat =
    MediaDescriptionCompat.Builder()
        .setMediaId(getMediaId())
        .setTitle(getMediaTitle())
        .setIconUri(getMediaIconUri())
        .setMediaUri(getMediaUri())
        .setExtras(Bundle().apply { putSerializable(KEY_AUDIO_MEDIA_DATA, this@toMediaDescriptionCompat) })
        .build()

fun MediaSessionCompat.QueueItem.toAudioMediaData(): AudioMediaData? =
    description.extras?.run {
        classLoader = AudioMediaData::class.java.classLoader
        getSerializable(KEY_AUDIO_MEDIA_DATA) as? AudioMediaData
    }

fun ResultReceiver.sendSuccess(block: Bundle.() -> Unit) {
    send(RESULT_SUCCESS, Bundle().apply(block))
}

fun ResultReceiver.sendEmptySuccess() {
    send(RESULT_SUCCESS, null)
}

fun ResultReceiver.sendError(error: Throwable) {
    send(RESULT_ERROR, Bundle().apply { putSerializable(KEY_ERROR, error) })
}

/** The error a failed command sent back, or null when the bundle carries none. */
fun extractError(data: Bundle?): Throwable? = data?.getSerializable(KEY_ERROR) as? Throwable
