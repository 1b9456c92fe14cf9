/*
 * Opens the room's send-message sheet inside a running app built from `standIns` and a RoomInApp,
 * and types into its InputBar. It checks three places: the backend store's chat records for the
 * room, the room message service's text messages, and whether the sheet is still added. Sending
 * and closing happen asynchronously, so results are waited for with `await`, which repeats its
 * check until it holds. `stop` ends `standIns` after each test.
 */
package com.lannonex.live.ui.room.base.message.input

import com.lannonex.fenbevo.App
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.ui.room.RoomInApp
import com.lannonex.live.ui.room.base.message.list.items.chat.text.RoomChatTextMessage
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** The room's send-message sheet: a text sent from it, blank text, and the draft it keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomSendMessageDialogFragmentTest {

    private val standIns = AppStandIns()
    private val room = RoomInApp(standIns)

    @After
    fun stop() = standIns.stop()

    /**
     * A getter, so each read fetches the current records under this room's chat key in the backend
     * store.
     */
    private val chat get() = standIns.backend.store.records("chat:${room.roomId}")

    private fun open() = room.show(RoomSendMessageDialogFragment.create())

    private fun RoomSendMessageDialogFragment.send(text: String) {
        binding.inputBar.getInputEditText().setText(text)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the send button's click throttle
        binding.inputBar.getSendTextView().performClick()
    }

    /**
     * Only RoomChatTextMessage entries count; join messages and any other list entries are
     * skipped.
     */
    private fun texts() = room.room.getRoomMessageService()!!.messageList.filterIsInstance<RoomChatTextMessage>().map { it.content }

    @Test
    fun aTextSentFromTheSheetReachesTheRoomAndItsMessageList() {
        room.enter("bob")
        val sheet = open()
        // The surrounding spaces of " hello " are gone both in the room's list and in the stored
        // record.
        sheet.send(" hello ")

        await("the message in the room's list") { texts() == listOf("hello") }
        assertEquals(listOf("hello"), chat.map { it["content"] })
        await("the sheet to close") { !sheet.isAdded }
    }

    @Test
    fun blankTextIsNotSentAndKeepsTheSheetOpen_andAnUnsentTextComesBackAsDraftButASentOneDoesNot() {
        room.enter("bob")
        val sheet = open()
        sheet.send("   ")
        // Extra looper time lets any reaction to the blank send run before the sheet is checked as
        // still added.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(sheet.isAdded)
        assertEquals(emptyList<Any>(), chat)
        assertEquals(emptyList<Any>(), texts())

        sheet.binding.inputBar.getInputEditText().setText(" later ")
        // Dismissing with unsent text keeps it as a draft, and the next sheet shows it trimmed to
        // "later".
        sheet.dismiss()
        val again = open()
        assertEquals("later", again.binding.inputBar.getInputEditText().text.toString())

        again.send("now")
        await("the sent text") { chat.size == 1 }
        await("the sheet to close") { !again.isAdded }
        // After a successful send the draft is cleared, so a new sheet starts empty.
        assertEquals("", open().binding.inputBar.getInputEditText().text.toString())
    }

    @Test
    fun aRestoredDraftClosedWithoutEditingComesBackAgain() {
        room.enter("bob")
        val sheet = open()
        sheet.binding.inputBar.getInputEditText().setText("later")
        sheet.dismiss()
        // Closing a sheet whose restored draft was never edited keeps the draft for the next
        // sheet.
        open().dismiss()
        assertEquals("later", open().binding.inputBar.getInputEditText().text.toString())
    }
}
