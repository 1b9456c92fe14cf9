/*
 * Models the load of an AudioSource as loading, succeeded, or failed with its cause.
 */
package com.lannonex.audio.support.audio.model

import com.lannonex.base.data.model.audio.source.AudioSource

sealed class AudioSourceState(
        val source: AudioSource,
) {
    /**
     * True for the terminal Success and Failed states; false while Loading.
     */
    val isResultState get() = when (this) {
        is Success, is Failed -> true
        else -> false
    }

    class Loading(source: AudioSource) : AudioSourceState(source)
    class Success(source: AudioSource) : AudioSourceState(source)
    class Failed(source: AudioSource, val throwable: Throwable) : AudioSourceState(source)
}
