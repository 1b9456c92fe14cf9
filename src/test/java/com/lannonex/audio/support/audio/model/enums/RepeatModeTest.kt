/*
 * Checks RepeatMode.build, which maps a media session's repeat and shuffle modes back to a
 * RepeatMode. Every mode round-trips through its own pair, shuffle-all gives RANDOM even with
 * repeat-one, and a null or unhandled repeat mode such as group gives ALL.
 */
package com.lannonex.audio.support.audio.model.enums

import android.support.v4.media.session.PlaybackStateCompat
import org.junit.Assert.assertEquals
import org.junit.Test

class RepeatModeTest {

    @Test
    fun eachModeSurvivesTheTripThroughTheMediaSession() {
        for (mode in RepeatMode.values()) {
            assertEquals(mode, RepeatMode.build(mode.getMediaSessionRepeatMode(), mode.getMediaSessionShuffleMode()))
        }
    }

    @Test
    fun shuffleWinsOverRepeatOneAndUnknownRepeatFallsBackToAll() {
        assertEquals(RepeatMode.RANDOM,
            RepeatMode.build(PlaybackStateCompat.REPEAT_MODE_ONE, PlaybackStateCompat.SHUFFLE_MODE_ALL))
        assertEquals(RepeatMode.ALL, RepeatMode.build(null, null))
        assertEquals(RepeatMode.ALL,
            RepeatMode.build(PlaybackStateCompat.REPEAT_MODE_GROUP, PlaybackStateCompat.SHUFFLE_MODE_NONE))
    }
}
