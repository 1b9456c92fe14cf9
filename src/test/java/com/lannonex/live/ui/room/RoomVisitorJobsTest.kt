/*
 * Four Robolectric tests drive the room screen as bob, while ann, and once cat, act only through
 * StandInAppApi posts to the backend of standIns, so every change reaches bob as the backend's
 * answers and pushes. Each test builds a RoomInApp and sets any backend state the screen must load
 * on entry before RoomScreen.enter. It then alternates a post with an await on what the screen
 * shows, and reads the backend's store where the screen alone can't prove a call was made. The
 * standIns are stopped after every test.
 */
package com.lannonex.live.ui.room

import android.Manifest
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.RoomScreen.Companion.inDialog
import com.lannonex.live.ui.room.audio.mic.AudioRoomMicAdapter
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageDialogFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.TextView
import app.date.DateUtils2
import android.widget.ProgressBar
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.live.R
import com.lannonex.live.ui.collection.CollectionActivity
import com.lannonex.live.ui.qa.answer.AnswerInputDialog
import com.lannonex.live.ui.qa.details.QuestionAnswerDialogFragment
import com.lannonex.live.ui.rank.online.RoomOnlineRankDialogFragment
import com.lannonex.live.ui.vote.details.VoteDetailsDialogFragment
import com.lannonex.live.ui.room.RoomScreen.Companion.click
import com.lannonex.live.ui.room.RoomScreen.Companion.lists
import com.lannonex.live.ui.room.RoomScreen.Companion.row
import com.lannonex.live.ui.room.RoomScreen.Companion.texts
import com.lannonex.live.ui.room.RoomScreen.Companion.views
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
import stubs.backend.Store

/**
 * bob in ann's room: its topic and broadcast as he enters, following it, who is online there, answering the question ann sets, voting in her
 * vote, and the room kept in a float window when he steps out; what ann does to him reaching his screen (a seat, mute, admin, a red packet,
 * the black list).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomVisitorJobsTest {

    /**
     * A fresh set for each test, since JUnit makes a new instance for each test method; stop()
     * closes it afterwards.
     */
    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aVisitorFollowsTheRoomAndFindsItCollected_seesWhoIsOnline_answersTheOwnersQuestion_andStepsOutToTheFloatWindow() {
        val room = RoomInApp(standIns, "ann")
        val api = StandInAppApi(standIns.backend)
        // The topic is bound before bob enters, so the topic bar has to show it from what the room
        // loads as he joins.
        api.post(api.logIn("ann"), "services/live/api/bindingLiveRoomTopic", """{"roomId":"${room.roomId}","topicId":"Jazz nights"}""")
        val screen = RoomScreen(room).enter("bob")
        val bob = screen.room.standIns.account("bob")
        await("the room's topic on its topic bar, as the room answers it") { "Jazz nights" in texts(screen.fragment.binding.topicWidget) }
        val collect = screen.fragment.binding.titleBarWidget.findViewById<View>(R.id.tv_collect)
        click(collect)
        // Once the room is followed the button hides, so isShown turning false is the sign the
        // follow call went through.
        await("the follow button gone") { !collect.isShown }
        // A separate CollectionActivity is built to read the followed rooms back from the backend,
        // where ann's room is listed by its name.
        val collection = Robolectric.buildActivity(CollectionActivity::class.java).setup().visible().get()
        await("the room among the collected") { "ann's room" in texts(collection.binding.recyclerView) }

        click(screen.fragment.binding.titleBarWidget.findViewById(R.id.tv_online))
        val online = screen.sheet<RoomOnlineRankDialogFragment>()
        // Every RecyclerView under the sheet is searched for bob's "user" plus login label.
        await("bob on the online list") { lists(online.requireView()).any { "user$bob" in texts(it) } }
        online.dismiss()

        api.post(api.logIn("ann"), "services/live/api/question/createLiveRoomQuestion", """{"roomId":"${screen.room.roomId}","content":"Tea or coffee?","timeMinute":5}""")
        val card = screen.fragment.binding.interactiveWidget
        // The same interactiveWidget card later shows the vote, so the wait checks its text and
        // not only that it is shown.
        await("ann's question on the room's screen") { card.isShown && "Tea or coffee?" in texts(card) }
        click(card)
        val question = screen.sheet<QuestionAnswerDialogFragment>()
        await("the answer button") { question.binding.positiveText.isShown }
        click(question.binding.positiveText)
        // The answer input is a plain dialog, not a fragment, so it is taken as the latest dialog
        // shown; any other dialog shown after it would make this cast fail.
        val input = ShadowDialog.getLatestDialog() as AnswerInputDialog
        input.binding.etContent.setText("Tea")
        click(input.binding.tvSubmit)
        await("bob's answer as a card") { "Tea" in texts(question.binding.recyclerView) }
        // single() also proves exactly one answer was stored: none, or a duplicate submit, would
        // throw.
        assertEquals(bob, standIns.backend.store.records("answer").single()["login"])
        question.dismiss()

        api.post(api.logIn("ann"), "services/live/api/vote/createLiveRoomVote", """{"roomId":"${screen.room.roomId}","content":"Which one?","timeMinute":5,"voteOptionList":[{"content":"left"},{"content":"right"}]}""")
        // Read right after creation, the one vote record gives the ids that cat votes with.
        val vote = standIns.backend.store.records("vote").single()
        // cat takes the second option, "right", so bob's vote below makes two votes in all.
        api.post(api.logIn("cat"), "services/live/api/vote-option/userVote", """{"refTopicId":"${vote["id"]}","refOptionId":"${((vote["voteOptionList"] as List<*>)[1] as Map<*, *>)["id"]}"}""")
        await("ann's vote on the room's screen") { card.isShown && "Which one?" in texts(card) }
        click(card)
        val details = screen.sheet<VoteDetailsDialogFragment>()
        click(row(details.binding.optionList, 0))
        click(details.binding.positiveText)
        // bob picked row 0, "left", so his option holds 1 of the 2 votes, a bar at 50; while the
        // row is off screen the holder is null, the chain yields null and the wait goes on.
        await("bob's option with half of the votes") { details.binding.optionList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ProgressBar>(R.id.progress_bar)?.progress == 50 }
        details.dismiss()

        // Leaving by the back icon finishes the room activity, yet a freshly built MainActivity
        // must still show the room's float window.
        click(screen.fragment.binding.titleBarWidget.findViewById(R.id.ic_back))
        await("the room screen gone") { screen.activity.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        await("the room's float window") { main.window.decorView.findViewById<View>(com.lannonex.base.R.id.base_float_widget_room)?.isShown == true }
    }

    @Test
    fun theOwnerSeatsTheVisitor_mutesHim_makesHimAdmin_postsARedPacket_andBlocksHim_asHisScreenShows() {
        val screen = RoomScreen(RoomInApp(standIns, "ann")).enter("bob")
        val bob = standIns.account("bob")
        val api = StandInAppApi(standIns.backend)
        val ann = api.logIn("ann")
        // Every byAnn call names bob as login; fields go after a comma the template already
        // writes, so they must start with a key.
        fun byAnn(path: String, fields: String) = api.post(ann, "services/live/api/$path", """{"roomId":"${screen.room.roomId}","login":"$bob",$fields}""")
        // A substring match over every text in the message list, so a line counts even inside a
        // longer text.
        fun said(text: String) = texts(screen.fragment.binding.messageListWidget).any { text in it }
        // The microphone permission is granted up front through the application's shadow, ahead of
        // bob taking a seat.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

        byAnn("live-room/operate/broadcast", """"type":"ON"""")
        byAnn("live-room/mic/inviteMic", """"liveRoomMicType":"USER"""")
        // inDialog throws until the latest dialog holds that exact text, so runCatching turns it
        // into a condition to poll.
        await("ann's invitation") { runCatching { inDialog("user${screen.room.owner} invited you onto a seat") }.isSuccess }
        // The accept button's label is read from resources, so the match follows the app's own
        // string.
        click(inDialog(RuntimeEnvironment.getApplication().getString(R.string.live_room_intive_mic_go)))
        val seats = lists(screen.fragment.binding.micSeatWidget).first()
        // A lambda, so the index is looked up again on each call as pushes change the adapter's
        // data; it stays -1 until bob is seated.
        val seat = { (seats.adapter as AudioRoomMicAdapter).data.indexOfFirst { it.seatInfo?.login == bob } }
        await("bob on a seat") { seat() >= 0 }
        // row scrolls the seat into view first, since its holder exists only while it is laid out.
        assertEquals(true, "user$bob" in texts(row(seats, seat())))

        byAnn("live-room/operate/mute", """"type":"MUTE"""")
        await("bob told he is muted") { runCatching { inDialog("You were muted in the room") }.isSuccess && said("user$bob was muted") }
        val chat = screen.fragment.binding.bottomMenuWidget.findViewById<View>(R.id.tv_chat)
        click(chat)
        // click idles the main looper after the tap, so the message sheet would already be listed
        // if the muted app had opened it.
        assertEquals(false, screen.sheets().any { it is RoomSendMessageDialogFragment })
        byAnn("live-room/operate/mute", """"type":"UN_MUTE"""")
        // Both the chat line and the data service's muted flag are awaited, so the next tap meets
        // the unmuted state.
        await("bob may speak") { said("user$bob may speak again") && screen.room.room.getRoomDataService()?.muted?.value == false }
        click(chat)
        // sheet() waits until the message sheet is resumed; dismissing it leaves the later steps
        // on the room itself.
        screen.sheet<RoomSendMessageDialogFragment>().dismiss()

        byAnn("live-rooms/modifyRoomRole", """"modifyRoleType":"SAVE_ADMIN"""")
        await("bob an admin") { said("user$bob is now admin") && screen.room.room.getRoomDataService()?.roleType?.value == RoomRoleType.ADMIN }

        // Posted directly rather than through byAnn, since a red packet names no login: it goes to
        // the room, with number 1 and goldAmount 10.
        api.post(ann, "services/live/api/liveRoom/redPacket/sendRedPacket", """{"roomId":"${screen.room.roomId}","type":"ORDINARY","number":1,"goldAmount":10}""")
        await("ann's red packet in the room's chat and its corner") {
            // The chat line's label comes from the app's string, and the packet must also show as
            // an icon in redPacketFlatWidget.
            said(RuntimeEnvironment.getApplication().getString(R.string.live_red_packet_message_type_normal)) && screen.fragment.binding.redPacketFlatWidget.findViewById<View>(R.id.iv_red_packet).isShown
        }

        byAnn("live-room/operate/black", """"type":"BLACK"""")
        await("bob put out of the room") { screen.activity.isFinishing }
    }

    @Test
    fun aVisitorEnteringAMessageRoomDuringItsBroadcastSeesItsTitle() {
        val room = RoomInApp(standIns, "ann")
        // room.stored is cast to a mutable map so roomModule is set before entry and the room
        // loads as a MESSAGE_ROOM; the cast is unchecked.
        @Suppress("UNCHECKED_CAST") (room.stored as MutableMap<String, Any>)["roomModule"] = "MESSAGE_ROOM"
        val api = StandInAppApi(standIns.backend)
        val ann = api.logIn("ann")
        // The programme title is saved before the broadcast is switched on, so it is there once
        // the screen loads the running broadcast.
        api.post(ann, "services/live/api/broadcastContent/save", """{"roomId":"${room.roomId}","programTheme":"Jazz at noon","labelProgramId":"talk"}""")
        api.post(ann, "services/live/api/live-room/operate/broadcast", """{"roomId":"${room.roomId}","type":"ON"}""")
        val seats = RoomScreen(room).enter("bob").fragment.binding.micSeatWidget
        // In this room module micSeatWidget carries the broadcast's title, so both its visibility
        // and its text are awaited.
        await("the broadcast's title over the seats") { seats.isShown && "Jazz at noon" in texts(seats) }
    }

    @Test
    fun aVisitorReservesAComingProgrammeOnTheRoomsProgrammeBar_shownReserved() {
        val room = RoomInApp(standIns, "ann")
        // Set as above, so the room loads as a PROGRAM_ROOM with its programme bar.
        @Suppress("UNCHECKED_CAST") (room.stored as MutableMap<String, Any>)["roomModule"] = "PROGRAM_ROOM"
        // A start one day ahead (86,400,000 ms) keeps the programme coming rather than running; it
        // ends one hour (3,600,000 ms) after it starts.
        val start = System.currentTimeMillis() + 86_400_000
        // Written straight into the store's "programme" records, with programDate at the start of
        // that day and ann as its host.
        standIns.backend.store.records("programme").add(linkedMapOf("id" to "p1", "roomId" to room.roomId, "programTheme" to "Late show", "login" to room.owner,
            "userInfoDTO" to linkedMapOf("login" to room.owner), "programDate" to DateUtils2.getDayStart(start), "programStartDate" to start, "programEndDate" to start + 3_600_000))
        val bar = RoomScreen(room).enter("bob").fragment.binding.programmeListWidget
        await("the programme on the room's programme bar") { bar.isShown && "Late show" in texts(bar) }
        // Found anew on each call, since the bar may rebind its row after the tap.
        val state = { views(bar).first { it.id == R.id.tv_state } as TextView }
        val app = RuntimeEnvironment.getApplication()
        // Before the reservation the state view shows base_ic_right_line; after it,
        // base_ic_notice_fill.
        assertEquals(app.getString(com.lannonex.base.R.string.base_ic_right_line), state().text.toString())
        click(state())
        // The reservation is read back from the store's likes under Store.key of bob and "pp1".
        await("the reservation kept") { Store.key(standIns.account("bob"), "pp1") in standIns.backend.store.likes }
        assertEquals(app.getString(com.lannonex.base.R.string.base_ic_notice_fill), state().text.toString())
    }
}
