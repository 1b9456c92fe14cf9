/*
 * Encodes RANDOM as shuffle-all plus repeat-all, so converting a mode out and back through build
 * returns the same mode.
 */
package com.lannonex.audio.support.audio.model.enums

import android.support.v4.media.session.PlaybackStateCompat

/**
 * 播放模式，与 MediaSession 的循环模式和随机模式相互转换
 */
enum class RepeatMode {
    ALL,
    ONE,
    RANDOM
    ;

    fun getMediaSessionRepeatMode() = when (this) {
        ONE -> PlaybackStateCompat.REPEAT_MODE_ONE
        // RANDOM still loops the whole queue; shuffle is reported separately.
        ALL, RANDOM -> PlaybackStateCompat.REPEAT_MODE_ALL
    }

    fun getMediaSessionShuffleMode() = when (this) {
        RANDOM -> PlaybackStateCompat.SHUFFLE_MODE_ALL
        else -> PlaybackStateCompat.SHUFFLE_MODE_NONE
    }

    companion object {
        /**
         * Shuffle wins over repeat: shuffle ALL with repeat ONE gives RANDOM. A null repeat mode
         * or REPEAT_MODE_NONE falls back to ALL.
         */
        fun build(@PlaybackStateCompat.RepeatMode repeatMode: Int?, @PlaybackStateCompat.ShuffleMode shuffleMode: Int?): RepeatMode =
                if (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) RANDOM
                else when (repeatMode) {
                    PlaybackStateCompat.REPEAT_MODE_ONE -> ONE
                    else -> ALL
                }
    }
}
