/*
 * Checks that an alpha video controller paused before its player finishes preparing still starts
 * playback and reads the video size when started again. A recording player stands in for the media
 * player. It keeps the prepared listener the controller registers, so the test can fire
 * preparation by hand, and it counts start and size calls.
 */
package com.lannonex.base.support.player.avideo

import alpha.video.VideoSize
import android.app.Application
import android.view.Surface
import ji.AlphaMediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The alpha video controller over a player that reports what it was asked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AVideoPlayerControllerTest {

    /**
     * Every call does nothing except three: setOnPreparedListener keeps the listener, start
     * counts, and getVideoSize counts and returns a fixed size.
     */
    private class RecordingPlayer : AlphaMediaPlayer {
        var prepared: AlphaMediaPlayer.OnPreparedListener? = null
        var sizeReads = 0
        var starts = 0
        override fun init() {}
        override fun setAudioEnabled(enabled: Boolean) {}
        override fun setLooping(looping: Boolean) {}
        override fun setDataSource(path: String) {}
        override fun prepareAsync() {}
        override fun start() { starts++ }
        override fun pause() {}
        override fun stop() {}
        override fun reset() {}
        override fun release() {}
        override fun setSurface(surface: Surface) {}
        override fun getVideoSize(): VideoSize { sizeReads++; return VideoSize(1440, 1280) }
        override fun getTag() = "recording"
        override fun setOnPreparedListener(listener: AlphaMediaPlayer.OnPreparedListener) { prepared = listener }
        override fun setOnErrorListener(listener: AlphaMediaPlayer.OnErrorListener) {}
        override fun setOnFirstFrameListener(listener: AlphaMediaPlayer.OnFirstFrameListener) {}
        override fun setOnCompletionListener(listener: AlphaMediaPlayer.OnCompletionListener) {}
    }

    @Test
    fun aVideoPausedWhilePreparingIsSizedWhenItResumes() {
        val player = RecordingPlayer()
        val controller = AVideoPlayerController(
            AVideoPlayerController.Configuration(RuntimeEnvironment.getApplication(), mediaPlayer = player)
        )
        controller.pause()
        // The !! relies on the controller having registered a prepared listener by now, and firing
        // it here makes preparation end while the controller is paused.
        player.prepared!!.onPrepared()
        controller.start()

        // Exactly one start and one size read are expected: preparing while paused must not lose
        // the sizing, and resuming does each once.
        assertEquals(1, player.starts)
        assertEquals(1, player.sizeReads)
    }
}
