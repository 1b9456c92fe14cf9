/*
 * Runs the album and audio library screens in the full App under Robolectric, over AppStandIns
 * whose backend store each test seeds after signing one user in. The album test loads collection
 * c1 and reads the source the player is started with after a row tap. The library tests seed
 * labels and audios, open AudioIndexActivity, and drive its filter sheet, where picking a label
 * fills a language list. Results arrive asynchronously, so checks poll through await instead of
 * asserting straight after an action.
 */
package com.lannonex.audio.ui.collection

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.audio.ui.audio.AudioIndexActivity
import com.lannonex.audio.ui.audio.AudioLabelDialogFragment
import com.lannonex.audio.ui.audio.adapter.AudioLanguageLabelAdapter
import com.lannonex.audio.ui.audio.adapter.AudioListAdapter
import com.lannonex.audio.ui.player.PlayerActivity
import com.lannonex.base.data.model.audio.source.AudioAlbumSource
import com.lannonex.base.data.model.intent.AudioCollectionIntent
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.backend.SignedInApp.Companion.await

/** An album of audios in the app: its list loads from the backend and a tapped audio opens the player on it; the audio library's filter narrows its list by label and language. */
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

        // Measuring and laying out the list by hand gives it a size, so it binds the view holders
        // that findViewHolderForAdapterPosition can return.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var next: Intent? = null
        // The started intent is kept once it is seen, because nextStartedActivity takes it off the
        // shadow's queue and a later poll would get null.
        await("the player") {
            next = next ?: shadowOf(album.application).nextStartedActivity
            next != null
        }
        assertEquals(PlayerActivity::class.java.name, next?.component?.className)
        // The player receives an AudioAlbumSource that names the album and the tapped audio, which
        // is a2 at position 1.
        val source = next!!.getSerializableExtra("/key/source") as AudioAlbumSource
        assertEquals("c1", source.albumId)
        assertEquals("a2", source.audioId)
    }

    @Test
    fun theAudioLibrarysTabsStartWithAll_andALabelAndALanguagePickedInItsFilterNarrowTheList() {
        standIns.signIn("ann")
        val store = standIns.backend.store
        fun label(id: String) = mutableMapOf<String, Any>("id" to id, "title" to id.uppercase())
        store.records("audioLabel").addAll(listOf(label("jazz"), label("pop")))
        // Each audio carries a genre label and a language label: a1 has jazz and en, a2 has pop
        // and en, a3 has jazz and fr. So jazz in fr matches a3 alone.
        for ((audio, labels) in listOf("a1" to listOf("jazz", "en"), "a2" to listOf("pop", "en"), "a3" to listOf("jazz", "fr")))
            store.records("audio").add(mutableMapOf("id" to audio, "audioId" to audio, "title" to audio, "audioLabelList" to labels.map(::label)))
        val index = Robolectric.buildActivity(AudioIndexActivity::class.java, Intent().putExtra("/key/audio/module/config/id", "m1")).setup().visible().get()
        await("the tabs") { index.binding.viewPager.adapter?.count == 3 }
        // There are three tabs: the all tab first, then one per label in store order, each titled
        // by its label's title.
        assertEquals(listOf(index.getString(com.lannonex.base.R.string.base_all), "JAZZ", "POP"), (0..2).map { index.binding.viewPager.adapter!!.getPageTitle(it).toString() })

        fun tap(list: RecyclerView, position: Int) {
            await("row $position") { list.findViewHolderForAdapterPosition(position) != null }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttles
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        index.binding.fvFilter.performClick()
        await("the filter") { index.supportFragmentManager.findFragmentByTag("AudioLabelDialog")?.isResumed == true }
        val filter = index.supportFragmentManager.findFragmentByTag("AudioLabelDialog") as AudioLabelDialogFragment
        // Picking label row 1 loads that label's languages; the await that follows shows that the
        // label is jazz.
        tap(filter.binding.rvLabel, 1)
        val languages = filter.binding.rvLanguage
        // The languages are those of jazz's audios, en and fr, after an entry with an empty id at
        // position 0, so row 2 is fr.
        await("jazz's languages") { (languages.adapter as AudioLanguageLabelAdapter).data.map { it.id } == listOf("", "en", "fr") }
        tap(languages, 2)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        filter.binding.tvConfirm.performClick()
        // Confirming moves the pager to the jazz tab, and its page must list only a3.
        await("the jazz audios in french") {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // the language is applied half a second after the sheet closes
            index.binding.viewPager.currentItem == 1 && index.getCurrentFragment()?.let { page -> page.isBindingInitialized &&
                (page.binding.recyclerView.adapter as AudioListAdapter).data.map { it.audioId } == listOf("a3") } == true
        }
    }

    @Test
    fun resettingTheFilterBeforeItsLanguagesArriveKeepsItOpen() {
        standIns.signIn("ann")
        standIns.backend.store.records("audioLabel").add(mutableMapOf<String, Any>("id" to "jazz", "title" to "JAZZ"))
        val index = Robolectric.buildActivity(AudioIndexActivity::class.java, Intent().putExtra("/key/audio/module/config/id", "m1")).setup().visible().get()
        await("the tabs") { index.binding.viewPager.adapter?.count == 2 }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttles
        index.binding.fvFilter.performClick()
        // Runs the show transaction now, so the sheet can be found before any language could load.
        index.supportFragmentManager.executePendingTransactions()
        val filter = index.supportFragmentManager.findFragmentByTag("AudioLabelDialog") as AudioLabelDialogFragment
        assertEquals(0, filter.binding.rvLanguage.adapter!!.itemCount)
        filter.binding.tvReset.performClick()
        // Resetting while there are no languages must leave the sheet showing rather than dismiss
        // it.
        assertTrue(filter.isResumed)
    }
}
