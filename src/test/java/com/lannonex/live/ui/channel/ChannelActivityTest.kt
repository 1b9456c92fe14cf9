/*
 * Drives the channel screen end to end under Robolectric, signed in as "bob". It taps the create
 * button, runs the create form as a separate activity, and hands that form's result back to the
 * channel screen by hand. It then waits for the new room to be listed. Finally it taps the room's
 * row and checks that the opened room screen shows the name and offers programmes in its menu.
 * Every wait goes through await, so the asynchronous loading and network replies have time to
 * land.
 */
package com.lannonex.live.ui.channel

import com.lannonex.fenbevo.App
import com.lannonex.live.R
import com.lannonex.live.ui.room.RoomScreen
import com.lannonex.live.ui.room.audio.core.AudioRoomFragment
import com.lannonex.live.ui.room.base.menu.RoomMenuDialogFragment
import com.lannonex.live.ui.room.base.menu.model.RoomMenuType
import com.lannonex.live.ui.room.RoomScreen.Companion.click
import com.lannonex.live.ui.room.RoomScreen.Companion.texts
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await

/** One's own rooms (the channel screen): a room created from its create button is listed there, and its row opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChannelActivityTest {

    /**
     * Owns the backend and the app wiring. stop() shuts it down after each test.
     */
    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aRoomCreatedFromTheChannelScreenIsListed_andItsRowOpensIt() {
        // Must come before the activity is built so that its first load is authorized.
        standIns.signIn("bob")
        val channels = Robolectric.buildActivity(ChannelActivity::class.java).setup().visible().get()
        val create = channels.binding.titleBar.rightView
        // The title bar's right view gets its text only after the screen has loaded, so a tap made
        // earlier could do nothing.
        await("the create button") { create.isShown && create.text.isNotEmpty() }
        click(create)
        // Robolectric records the start but does not launch the activity. The form is therefore
        // built by hand from the recorded intent.
        val started = shadowOf(channels).nextStartedActivityForResult
        val formScreen = Robolectric.buildActivity(ChannelCreateActivity::class.java, started.intent).setup().visible()
        val form = formScreen.get()
        // The form itself lives in a dialog fragment inside that activity. single() fails if there
        // is none or more than one.
        val dialog = form.supportFragmentManager.fragments.filterIsInstance<ChannelCreateDialogFragment>().single()
        dialog.binding.nameEdit.setText("Night owls")
        dialog.binding.introEdit.setText("Late talk")
        click(dialog.binding.doneText)
        await("the form closed") { form.isFinishing }
        // Delivers the form's result code and data to the channel screen, as a real activity
        // result would, so that it can refresh its list.
        shadowOf(channels).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // Tears the form down so that it does not outlive the test.
        formScreen.pause().stop().destroy()
        val list = channels.binding.recyclerView
        await("the room listed") { "Night owls" in texts(list) }

        // Only rows that are attached to the RecyclerView are searched. first() throws if the
        // room's row is not among them.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Night owls" in texts(it) }
        click(row.findViewById(R.id.channel_item_root))
        // Picks up the room screen that the row's tap started.
        val screen = RoomScreen.started()
        val room = screen.roomFragment as AudioRoomFragment
        await("the room's name on its screen") { "Night owls" in texts(room.binding.titleBarWidget) }
        // a programme room, as the create screen makes: its menu offers the programmes
        click(room.binding.bottomMenuWidget.findViewById(R.id.iv_menu))
        // The menu dialog may be attached to either the activity's or the room fragment's manager,
        // so both are searched. The menu counts only once it is resumed and one of its groups
        // holds a PROGRAM_LIST item.
        await("the programmes in the room's menu") { (screen.supportFragmentManager.fragments + room.childFragmentManager.fragments).any { m ->
            m is RoomMenuDialogFragment && m.isResumed && (0 until m.menuAdapter.itemCount).any { g -> m.menuAdapter.getItem(g).list.any { it.type == RoomMenuType.PROGRAM_LIST } } } }
    }
}
