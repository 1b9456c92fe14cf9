package com.lannonex.live.ui.room

import android.view.View
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.live.R
import com.lannonex.live.ui.collection.CollectionActivity
import com.lannonex.live.ui.qa.answer.AnswerInputDialog
import com.lannonex.live.ui.qa.details.QuestionAnswerDialogFragment
import com.lannonex.live.ui.rank.online.RoomOnlineRankDialogFragment
import com.lannonex.live.ui.room.RoomScreen.Companion.click
import com.lannonex.live.ui.room.RoomScreen.Companion.lists
import com.lannonex.live.ui.room.RoomScreen.Companion.texts
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.SignedInApp.Companion.await

/** bob in ann's room: its topic and broadcast as he enters, following it, who is online there, answering the question ann sets, and the room kept in a float window when he steps out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomVisitorJobsTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aVisitorFollowsTheRoomAndFindsItCollected_seesWhoIsOnline_answersTheOwnersQuestion_andStepsOutToTheFloatWindow() {
        val room = RoomInApp(standIns, "ann")
        val api = StandInAppApi(standIns.backend)
        api.post(api.logIn("ann"), "services/live/api/bindingLiveRoomTopic", """{"roomId":"${room.roomId}","topicId":"Jazz nights"}""")
        val screen = RoomScreen(room).enter("bob")
        val bob = screen.room.standIns.account("bob")
        await("the room's topic on its topic bar, as the room answers it") { "Jazz nights" in texts(screen.fragment.binding.topicWidget) }
        val collect = screen.fragment.binding.titleBarWidget.findViewById<View>(R.id.tv_collect)
        click(collect)
        await("the follow button gone") { !collect.isShown }
        val collection = Robolectric.buildActivity(CollectionActivity::class.java).setup().visible().get()
        await("the room among the collected") { "ann's room" in texts(collection.binding.recyclerView) }

        click(screen.fragment.binding.titleBarWidget.findViewById(R.id.tv_online))
        val online = screen.sheet<RoomOnlineRankDialogFragment>()
        await("bob on the online list") { lists(online.requireView()).any { "user$bob" in texts(it) } }
        online.dismiss()

        api.post(api.logIn("ann"), "services/live/api/question/createLiveRoomQuestion", """{"roomId":"${screen.room.roomId}","content":"Tea or coffee?","timeMinute":5}""")
        val card = screen.fragment.binding.interactiveWidget
        await("ann's question on the room's screen") { card.isShown && "Tea or coffee?" in texts(card) }
        click(card)
        val question = screen.sheet<QuestionAnswerDialogFragment>()
        await("the answer button") { question.binding.positiveText.isShown }
        click(question.binding.positiveText)
        val input = ShadowDialog.getLatestDialog() as AnswerInputDialog
        input.binding.etContent.setText("Tea")
        click(input.binding.tvSubmit)
        await("bob's answer as a card") { "Tea" in texts(question.binding.recyclerView) }
        assertEquals(bob, standIns.backend.store.records("answer").single()["login"])
        question.dismiss()

        click(screen.fragment.binding.titleBarWidget.findViewById(R.id.ic_back))
        await("the room screen gone") { screen.activity.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        await("the room's float window") { main.window.decorView.findViewById<View>(com.lannonex.base.R.id.base_float_widget_room)?.isShown == true }
    }

    @Test
    fun aVisitorEnteringAMessageRoomDuringItsBroadcastSeesItsTitle() {
        val room = RoomInApp(standIns, "ann")
        @Suppress("UNCHECKED_CAST") (room.stored as MutableMap<String, Any>)["roomModule"] = "MESSAGE_ROOM"
        val api = StandInAppApi(standIns.backend)
        val ann = api.logIn("ann")
        api.post(ann, "services/live/api/broadcastContent/save", """{"roomId":"${room.roomId}","programTheme":"Jazz at noon","labelProgramId":"talk"}""")
        api.post(ann, "services/live/api/live-room/operate/broadcast", """{"roomId":"${room.roomId}","type":"ON"}""")
        val seats = RoomScreen(room).enter("bob").fragment.binding.micSeatWidget
        await("the broadcast's title over the seats") { seats.isShown && "Jazz at noon" in texts(seats) }
    }
}
