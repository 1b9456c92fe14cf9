package com.lannonex.live.ui.setting

import com.lannonex.fenbevo.App
import com.lannonex.live.ui.messageboard.MessageBoardEditDialogFragment
import com.lannonex.live.ui.room.RoomInApp
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** The owner's texts of a room: its name from the room settings, and the message board's text from its editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomTextSettingsTest {

    private val standIns = AppStandIns()
    private val room = RoomInApp(standIns)

    @After
    fun stop() = standIns.stop()

    @Test
    fun theOwnerRenamesTheRoomFromItsSettings() {
        room.enter()
        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the rows' click throttle
        settings.binding.layoutName.performClick()
        val dialog = settings.supportFragmentManager.findFragmentByTag("RoomSettingInputNameDialogFragment") as RoomSettingInputNameDialogFragment
        assertEquals(settings.binding.tvNameContent.text.toString(), dialog.binding.etName.text.toString())

        // Spaces are taken out as they are typed.
        dialog.binding.etName.setText("Late Talk")
        assertEquals("LateTalk", dialog.binding.etName.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        dialog.binding.titlebar.rightView.performClick()

        await("the new name") { settings.binding.tvNameContent.text.toString() == "LateTalk" }
        assertEquals("LateTalk", room.stored["name"])
        await("the dialog to close") { settings.supportFragmentManager.findFragmentByTag("RoomSettingInputNameDialogFragment") == null }
    }

    @Test
    fun theMessageBoardEditorPostsTheBoardText() {
        room.enter()
        val editor = room.show(MessageBoardEditDialogFragment.newInstance(room.roomId, "Hello"))
        assertEquals("Hello", editor.binding.etContent.text.toString())

        editor.binding.etContent.setText("Welcome, all")
        assertEquals("(12/60)", editor.binding.tvContentCount.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
        editor.binding.tvDone.performClick()

        await("the board text") { room.stored["messageBoard"] == "Welcome, all" }
        await("the editor to close") { !editor.isAdded }
    }
}
