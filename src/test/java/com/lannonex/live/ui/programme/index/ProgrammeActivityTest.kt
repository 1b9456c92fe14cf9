/*
 * Covers two parts of the programme screens under Robolectric. The first test inserts a programme
 * straight into the backend store, opens ProgrammeActivity as its anchor, and edits the
 * programme's title through the edit dialog. It then checks the title in both the store and the
 * list. The second test binds ProgrammeSelectAdapter by hand for a day with two programmes, then
 * rebinds it with a Boolean payload and checks that the row's background changes.
 */
package com.lannonex.live.ui.programme.index

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.DateUtils2
import com.lannonex.fenbevo.App
import com.lannonex.live.R
import com.lannonex.base.core.net.response.ListData
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.live.data.model.programme.ProgrammeOneData
import com.lannonex.live.ui.programme.add.ProgrammeSelectAdapter
import com.lannonex.live.ui.programme.edit.ProgramEditDialogFragment
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** A room's programme list: the anchor edits a programme from it, and the add screen's day rows show and mark the picked day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProgrammeActivityTest {

    /**
     * Backend and sign-in for the activity test. stop() shuts them down after each test.
     */
    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /**
     * Waits until the row at that adapter position has a bound view holder, then returns its view.
     */
    private fun row(list: RecyclerView, position: Int): View {
        await("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theAnchorEditsAProgrammeFromTheList() {
        // The returned value is stored as the programme's login, which makes ann the programme's
        // owner.
        val ann = standIns.signIn("ann")
        val store = standIns.backend.store
        // The edit dialog needs this label id to match one of the types it lists.
        val talk = store.records("label:LIVE_PROGRAM").first()["id"]!! // the seeded programme types
        val now = System.currentTimeMillis()
        val start = now + 60_000
        // Starts a minute from now and ends an hour from now, on today's day start, so the
        // programme is not finished and is listed under today.
        store.records("programme").add(linkedMapOf("id" to "p1", "roomId" to "r1", "programTheme" to "Morning", "login" to ann,
            "programDate" to DateUtils2.getDayStart(now), "programStartDate" to start, "programEndDate" to now + 3_600_000, "labelProgramId" to talk))
        // The extras name the room and give the viewer the ANCHOR role, under which the edit
        // button is offered.
        val activity = Robolectric.buildActivity(ProgrammeActivity::class.java,
            Intent().putExtra("/room/id", "r1").putExtra("/key/role", "ANCHOR")).setup().visible().get()

        // The day's row, then its programme.
        assertEquals("Morning", row(activity.binding.recyclerView, 1).findViewById<TextView>(R.id.tv_title).text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the buttons' click throttle
        // Taps the edit icon on the programme's row, at position 1 after the day's row.
        row(activity.binding.recyclerView, 1).findViewById<View>(R.id.ic_edit).performClick()
        // The dialog is looked up by its tag and counts only once resumed.
        await("the editor") { activity.supportFragmentManager.findFragmentByTag("ProgramEditDialogFragment")?.isResumed == true }
        val editor = activity.supportFragmentManager.findFragmentByTag("ProgramEditDialogFragment") as ProgramEditDialogFragment
        // Waits for the type list to hold three entries before editing.
        await("the programme types") { editor.binding.programTypeRecycler.adapter?.itemCount == 3 }
        editor.binding.etTitle.setText("Late show")
        editor.binding.tvSubmit.performClick()

        // Only the title was edited. The store must still hold exactly one programme, now with the
        // new title.
        await("the saved programme") { store.records("programme").single()["programTheme"] == "Late show" }
        // Compared in whole minutes. Integer division maps any two times within the same minute to
        // the same value, so a saved start rounded to the minute still matches.
        assertEquals(start / 60_000, (store.records("programme").single()["programStartDate"] as Number).toLong() / 60_000)
        // The list must reload and show the saved title.
        await("the row") { row(activity.binding.recyclerView, 1).findViewById<TextView>(R.id.tv_title).text.toString() == "Late show" }
    }

    @Test
    fun aDayRowShowsItsProgrammesAndIsOutlinedWhenPicked() {
        // This test binds the adapter directly, so it needs no activity.
        val context = RuntimeEnvironment.getApplication()
        val adapter = ProgrammeSelectAdapter()
        // One day, at time 0, holding two empty programmes.
        adapter.setList(listOf(ProgrammeOneData(0L, ListData<ProgrammeData>().apply { add(ProgrammeData()); add(ProgrammeData()) })))
        val list = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter }
        // Creates and binds the holder by hand, so the assertions do not wait for a layout pass.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // The content text is the string resource formatted with the count of programmes, here 2.
        assertEquals(context.getString(R.string.live_programme_has_programme).format(2), holder.getView<TextView>(R.id.content).text.toString())
        // Kept to compare against after the payload bind.
        val plain = holder.getView<View>(R.id.constraint).background

        // A tap on the row marks it with the Boolean payload.
        adapter.onBindViewHolder(holder, 0, mutableListOf<Any>(true))
        assertNotSame(plain, holder.getView<View>(R.id.constraint).background)
    }
}
