/*
 * Checks AgoraAudioMixer on top of an RtcEngine. It covers the values the mixer reports back after
 * its setter and timer calls, and what it returns once cleared. Each test builds a fresh engine
 * through engine().
 */
package com.lannonex.live.support.live.agora

import android.app.Application
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgoraAudioMixerTest {

    private fun engine(): RtcEngine = RtcEngine.create(RtcEngineConfig().apply { mAppId = "test-app" })

    @Test
    fun music_playsFromTheSeekPositionAtTheSetVolume_andHoldsWhilePaused() {
        // A 16-byte temp file whose path is handed to setUserId. The file is removed when the JVM
        // exits.
        val file = File.createTempFile("song", ".mp3").apply { writeBytes(ByteArray(16)); deleteOnExit() }
        val mixer = AgoraAudioMixer(engine())

        mixer.setUserId(file.path)
        mixer.setRedNum(30)
        mixer.setTabIndex(5_000)
        mixer.startTimer()
        val paused = mixer.getJoinTime()
        // Lets time pass, so that a getJoinTime that kept advancing would show it.
        Thread.sleep(20)

        assertEquals(30, mixer.getTabIndex())
        // getJoinTime starts from at least the 5_000 given to setTabIndex. The next assertion
        // shows the sleep left it unchanged.
        assertTrue(paused >= 5_000)
        assertEquals(paused, mixer.getJoinTime())

        mixer.stopTimer()
        // After stopTimer, getJoinTime reports 0.
        assertEquals(0L, mixer.getJoinTime())
    }

    @Test
    fun clearedMixer_ignoresCalls_andReportsItsFallbacks() {
        val mixer = AgoraAudioMixer(engine())
        mixer.setRedNum(10)
        // After onCleared, setRedNum(80) has no effect. getTabIndex gives 50, which is neither 10
        // nor 80, and both time getters read 0.
        mixer.onCleared()

        mixer.setRedNum(80)

        assertEquals(50, mixer.getTabIndex())
        assertEquals(0L, mixer.getJoinTime())
        assertEquals(0L, mixer.getDuration())
    }
}
