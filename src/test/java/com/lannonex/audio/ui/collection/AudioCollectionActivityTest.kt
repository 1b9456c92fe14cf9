package com.lannonex.audio.ui.collection

import android.content.Intent
import com.lannonex.audio.ui.player.PlayerActivity
import com.lannonex.base.data.model.audio.source.AudioAlbumSource
import com.lannonex.base.data.model.intent.AudioCollectionIntent
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await

/** An album of audios in the app: its list loads from the backend and a tapped audio opens the player on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AudioCollectionActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aTappedAudioOfTheAlbumOpensThePlayerOnIt() {
        standIns.signIn("ann")
        standIns.backend.store.records("audioCollection").add(mutableMapOf<String, Any>("id" to "c1", "name" to "Evening",
            "audioList" to listOf(mapOf("audioId" to "a1", "title" to "One"), mapOf("audioId" to "a2", "title" to "Two"))))
        val album = Robolectric.buildActivity(AudioCollectionActivity::class.java,
            Intent().putExtra("/intent", AudioCollectionIntent("c1"))).setup().get()
        val list = album.binding.recyclerView
        await("the album's audios") { list.adapter?.itemCount == 2 }
        assertEquals("Evening", album.binding.tvTitle.text.toString())

        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var next: Intent? = null
        await("the player") {
            next = next ?: shadowOf(album.application).nextStartedActivity
            next != null
        }
        assertEquals(PlayerActivity::class.java.name, next?.component?.className)
        val source = next!!.getSerializableExtra("/key/source") as AudioAlbumSource
        assertEquals("c1", source.albumId)
        assertEquals("a2", source.audioId)
    }
}
