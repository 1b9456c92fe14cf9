/*
 * Runs AudioServicePlaybackController over a real ExoPlayerAdapter under Robolectric, with an
 * AudioRepository whose service and user repository fail on any call, so these paths must work
 * from the source's own list. prepareSource loads that list as the player's queue, positioned at
 * the source's audio id, and then calls its callback. onPrepareFromMediaId then jumps to another
 * id of that queue. The main looper is idled after preparing because the preparation completes
 * only once its posted work has run.
 */
package com.lannonex.audio.support.audio.service

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.facade.UserRepository2
import app.player2.ExoPlayerAdapter
import com.lannonex.audio.data.repository.AudioRepository
import com.lannonex.audio.data.repository.AudioService2
import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.base.data.model.audio.source.AudioListSource
import com.lannonex.core.vm.viewmodel.SuperViewModelEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The service side of the player: a source becomes the player's queue, started at its audio. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioServicePlaybackControllerTest {

    /**
     * Makes a dynamic proxy of interface T that fails the test on any method call, so a dependency
     * that must stay untouched is caught if it is used.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected call " + method.name) } as T

    private val player = ExoPlayerAdapter.create(RuntimeEnvironment.getApplication())

    private val controller = AudioServicePlaybackController(
        player, AudioProvider(SuperViewModelEngine(), AudioRepository(unused<AudioService2>(), unused<UserRepository2>()))
    )

    private fun audio(id: String) = AudioBean().apply {
        audioId = id
        audioFileUrl = "file:///sdcard/$id.mp3"
    }

    /**
     * Clears the player after each test; each test instance builds its own player and controller.
     */
    @After
    fun release() = player.onCleared()

    @Test
    fun aListSourceBecomesTheQueueStartingAtItsAudioAndResetEmptiesIt() {
        var prepared = false
        controller.prepareSource(AudioListSource("list-1", "b", arrayListOf(audio("a"), audio("b"), audio("c"))), { prepared = true })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, prepared)
        assertEquals(listOf("a", "b", "c"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        // The index is 1 because the source names "b", the second of a, b and c.
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals("b", controller.getMediaData(1)?.getMediaId())

        controller.reset()
        assertEquals(0, player.mediaItemCount)
        assertNull(controller.playlist)
    }

    @Test
    fun preparingFromAMediaIdPlaysThatAudioOfTheQueue() {
        controller.prepareSource(AudioListSource("list-1", "a", arrayListOf(audio("a"), audio("b"), audio("c"))))
        shadowOf(Looper.getMainLooper()).idle()

        controller.onPrepareFromMediaId("c", true, null)
        assertEquals(2, player.currentMediaItemIndex)
        assertEquals(true, player.playWhenReady)
    }
}
