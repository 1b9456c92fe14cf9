/*
 * Drives three room text editors inside a running app built from `standIns` and a RoomInApp: the
 * room settings name dialog, the message board editor and the question answer sheet. Each test
 * enters the room, acts on views through their bindings, and reads the backend's stored room
 * fields or store records. Saving and closing happen asynchronously, so they are waited for with
 * `await`. `stop` ends `standIns` after each test.
 */
package com.lannonex.live.ui.setting

import android.widget.TextView
import com.google.gson.Gson
import com.lannonex.fenbevo.App
import com.lannonex.live.R
import com.lannonex.live.data.model.qa.QuestionBean
import com.lannonex.live.ui.qa.details.QuestionAnswerDialogFragment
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

/** Texts of a room: its name from the room settings, the message board's text from its editor, a question's answers as cards. */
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
        // The name dialog is found by its tag and starts with the name the settings row shows.
        val dialog = settings.supportFragmentManager.findFragmentByTag("RoomSettingInputNameDialogFragment") as RoomSettingInputNameDialogFragment
        assertEquals(settings.binding.tvNameContent.text.toString(), dialog.binding.etName.text.toString())

        // Spaces are taken out as they are typed.
        dialog.binding.etName.setText("Late Talk")
        assertEquals("LateTalk", dialog.binding.etName.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Saving goes through the title bar's right view, again one second later so the click
        // throttle lets it through.
        dialog.binding.titlebar.rightView.performClick()

        // Both the settings row and the stored room field take the new name.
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
        // "Welcome, all" has 12 characters, and the counter shows that against a limit of 60.
        assertEquals("(12/60)", editor.binding.tvContentCount.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
        editor.binding.tvDone.performClick()

        await("the board text") { room.stored["messageBoard"] == "Welcome, all" }
        await("the editor to close") { !editor.isAdded }
    }

    @Test
    fun aQuestionsAnswersShowAsCards() {
        room.enter()
        val now = System.currentTimeMillis()
        // The question and its answer go straight into the backend store under the owner. The
        // bean's end time is 600000 ms, ten minutes, after now, matching timeMinute 10.
        standIns.backend.store.records("question").add(linkedMapOf("id" to "q1", "login" to room.owner, "roomId" to room.roomId,
            "content" to "Tea or coffee?", "createdDate" to now, "timeMinute" to 10L))
        standIns.backend.store.records("answer").add(linkedMapOf("id" to "a1", "login" to room.owner, "refQuestionId" to "q1", "content" to "Tea"))
        val question = Gson().fromJson("""{"id":"q1","roomId":"${room.roomId}","content":"Tea or coffee?","answerEndTimestamp":${now + 600_000}}""", QuestionBean::class.java)

        val sheet = room.show(QuestionAnswerDialogFragment.newInstance(question, 1))
        // The list fills asynchronously, so the test waits for the first row's holder before
        // reading it.
        await("the answer's card") { sheet.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val card = sheet.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The card's root has id layout_root, and its tv_content shows the answer text.
        assertEquals(R.id.layout_root, card.id)
        assertEquals("Tea", card.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
