/*
 * Checks how OfficialAdapter draws one banner page per official channel. Channel records go
 * straight into the backend store and are read back through the repository's getChannelType. Each
 * page is then bound by hand through the adapter, so its views can be inspected without showing
 * the banner. A channel with programmes lists them, and one without programmes shows the empty
 * view instead.
 */
package com.lannonex.fenbevo.ui.main.home.official

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.fenbevo.data.model.home.room.OfficialChannelBean
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfficialProgrammesTest {

    private val backend = Backend(0).start()
    private val api = StandInAppApi(backend)
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /**
     * Builds a channel record that uses id as its name too, with one programme per theme. For
     * example, channel("morning", "Morning FM", "News", "Music") gets the programmes morning-0
     * (News) and morning-1 (Music).
     */
    private fun channel(id: String, describe: String, vararg themes: String) = linkedMapOf<String, Any>(
        "id" to id, "name" to id, "describe" to describe,
        "programDTOList" to themes.mapIndexed { i, t -> linkedMapOf("id" to "$id-$i", "programTheme" to t) },
    )

    /** The page the official banner shows for the channel at [index]. */
    private fun page(adapter: OfficialAdapter, channels: List<OfficialChannelBean>, index: Int): View {
        // create hands the channel list to the adapter, and the bind below reads from that list.
        // Looping is off, so the bound position is the channel's own index.
        BannerViewPager<OfficialChannelBean>(context).apply { setCanLoop(false) }.setAdapter(adapter).create(channels)
        // The holder is created and bound directly, so no layout pass is needed to reach the
        // page's views.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, index)
        return holder.itemView
    }

    @Test
    fun eachOfficialChannelPageListsItsProgrammes() {
        backend.store.records("officialChannel").add(channel("morning", "Morning FM", "News", "Music"))
        // No themes are given, so programDTOList is an empty list.
        backend.store.records("officialChannel").add(channel("night", "Night FM"))
        val channels = runBlocking { api.repository(api.logIn("ann")).getChannelType().first() }

        val adapter = OfficialAdapter()
        val morning = page(adapter, channels, 0)
        // The title shows the describe field, not the channel's name.
        assertEquals("Morning FM", morning.findViewById<TextView>(R.id.tv_title).text.toString())
        // Two themes give two rows in the programme list.
        assertEquals(2, morning.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(View.GONE, morning.findViewById<View>(R.id.icl_empty).visibility)

        // A channel without programmes shows the empty view in place of the list.
        val night = page(adapter, channels, 1)
        // The same adapter is bound again at index 1, and the page reflects the second channel
        // alone.
        assertEquals(View.VISIBLE, night.findViewById<View>(R.id.icl_empty).visibility)
        assertEquals(View.GONE, night.findViewById<View>(R.id.recyclerView).visibility)
    }
}
