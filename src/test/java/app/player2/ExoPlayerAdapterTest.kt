/*
 * Runs ExoPlayerAdapter over a real ExoPlayer in Robolectric. It checks lookup by media id,
 * seeking by id, wrap-around skipping and the commands the adapter reports. Each queue is built
 * from ids as file URIs and starts at the first item, at position zero. onCleared releases the
 * player after every test.
 */
package app.player2

import android.app.Application
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The audio player's own rules over a real ExoPlayer: lookup by media id, the queue wrapping, its commands. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExoPlayerAdapterTest {

    private val player = ExoPlayerAdapter.create(RuntimeEnvironment.getApplication())

    private fun queue(vararg ids: String) = player.setMediaItems(
        ids.map { MediaItem.Builder().setMediaId(it).setUri("file:///sdcard/$it.mp3").build() }, 0, 0L
    )

    @After
    fun release() = player.onCleared()

    @Test
    fun aMediaIdFindsItsFirstItemAndAnUnknownOneLeavesThePositionAsItIs() {
        // "b" is queued twice, and the lookup returns its first index, 1.
        queue("a", "b", "c", "b")
        assertEquals(1, player.findMediaItemIndex("b"))

        assertTrue(player.seekTo("c"))
        assertEquals(2, player.currentMediaItemIndex)
        assertEquals(-1, player.findMediaItemIndex("x"))
        assertFalse(player.seekTo("x"))
        assertEquals(2, player.currentMediaItemIndex)

        // After the queue is cleared, even an id that was queued before is not found.
        player.clearMediaItems()
        assertFalse(player.seekTo("a"))
    }

    @Test
    fun skippingPastEitherEndOfTheQueueWrapsAround() {
        queue("a", "b", "c")
        // Previous from index 0 wraps to the last item, 2, and next from there wraps back to 0.
        player.skipToPrevious()
        assertEquals(2, player.currentMediaItemIndex)
        player.skipToNext()
        assertEquals(0, player.currentMediaItemIndex)
    }

    @Test
    fun theEnginesOwnCommandsAreReportedEvenWithAnEmptyQueue() {
        val commands = player.availableCommands
        // The engine alone does not offer seek-to-next here, and the adapter's command set equals
        // the engine's.
        assertFalse(player.engine.availableCommands.contains(Player.COMMAND_SEEK_TO_NEXT))
        assertFalse(commands.contains(Player.COMMAND_SEEK_TO_NEXT))
        assertEquals(player.engine.availableCommands, commands)
    }
}
