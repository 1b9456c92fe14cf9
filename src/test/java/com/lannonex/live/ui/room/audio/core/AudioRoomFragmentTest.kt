/*
 * Three Robolectric tests open a voice room as bob and check what its AudioRoomFragment shows
 * while others act on the backend through StandInAppApi. open() begins each test: it joins, builds
 * the started RoomActivity and waits until bob is in the room's signalling list, so pushes sent
 * afterwards reach his screen. Backend calls go through by(), views are read with texts() and the
 * seat helpers, and sheets are found with shown() after a click has let the click throttle pass.
 */
package com.lannonex.live.ui.room.audio.core

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.live.R
import com.lannonex.live.ui.room.RoomActivity
import com.lannonex.live.ui.room.RoomInApp
import com.lannonex.live.ui.room.audio.mic.AudioRoomMicAdapter
import com.lannonex.live.ui.room.audio.mic.model.AudioMicSeatItem
import com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatOperateDialogFragment
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageDialogFragment
import com.lannonex.live.ui.giveaway.GiveawayDialogFragment
import com.lannonex.live.ui.giveaway.GiveawayGuideDialogFragment
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.live.ui.vote.details.VoteDetailsDialogFragment
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/**
 * The voice room's own screen in the app on the backend stand-in's answers and pushes: its header,
 * seats and collect button, what a tap on a seat opens, the room's chat, question, vote and giveaway.
 * bob is the app's user throughout; the others act through the backend as their own apps would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AudioRoomFragmentTest {

    /**
     * Both are fresh for each test; api logs the named user in on every call of by().
     */
    private val standIns = AppStandIns()
    private val api = StandInAppApi(standIns.backend)

    @After
    fun stop() = standIns.stop()

    /** Joins [room] as bob as the app's links do, opens the screen the join starts, waits until it hears the room's pushes. */
    private fun open(room: RoomInApp): Pair<RoomActivity, AudioRoomFragment> {
        room.enter("bob")
        val app = RuntimeEnvironment.getApplication()
        var started = shadowOf(app).nextStartedActivity
        // Polls nextStartedActivity until a RoomActivity comes; any other started activity is
        // dropped and never built.
        await("the room screen started") { started?.component?.className == RoomActivity::class.java.name || run { started = shadowOf(app).nextStartedActivity; false } }
        val activity = Robolectric.buildActivity(RoomActivity::class.java, started).setup().visible().get()
        await("the audio room fragment") { (activity.roomFragment as? AudioRoomFragment)?.isResumed == true }
        // The stored signalling list may be absent at first; orEmpty treats that as not yet
        // joined.
        await("the room's signalling joined") { (room.stored["signalling"] as List<*>?).orEmpty().contains(standIns.account("bob")) }
        return activity to activity.roomFragment as AudioRoomFragment
    }

    /** [name] calls [path] of the backend for the room, as their own app does. */
    private fun RoomInApp.by(name: String, path: String, json: String = "") =
        api.post(api.logIn(name), "services/$path", """{"roomId":"$roomId"$json}""")

    /**
     * Gathers every TextView's text under view, depth first; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks in the activity's fragments, then one level down in the room fragment's child
     * fragments; null when neither holds a T.
     */
    private inline fun <reified T : DialogFragment> RoomActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?: roomFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    /**
     * Unlike RoomScreen.click it does not idle after the tap, so each caller awaits the outcome
     * itself.
     */
    private fun click(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttles
        view.performClick()
    }

    private fun collect(fragment: AudioRoomFragment) = fragment.binding.titleBarWidget.findViewById<View>(R.id.tv_collect)

    private fun seats(fragment: AudioRoomFragment) = fragment.binding.micSeatWidget.findViewById<RecyclerView>(R.id.rv_mic)

    /**
     * The first seat of TYPE_ADMIN in the adapter's data, or null before the seats arrive.
     */
    private fun hostSeat(fragment: AudioRoomFragment) = (seats(fragment).adapter as AudioRoomMicAdapter).data.firstOrNull { it.itemType == AudioMicSeatItem.TYPE_ADMIN }

    @Test
    fun theOwnersRoomShowsItsHeaderAndSeatsButNoCollect_aSeatTakenByAnotherShowsOnPush_andChatShowsInTheList() {
        val room = RoomInApp(standIns, "bob")
        val (activity, fragment) = open(room)
        await("the room's name in the header") { fragment.binding.titleBarWidget.findViewById<TextView>(R.id.tv_title).text.toString() == "bob's room" }
        // bob owns this room, so the collect button is gone from his header.
        assertEquals(View.GONE, collect(fragment).visibility)
        val seats = seats(fragment)
        // Expects a matching seat: with none, indexOfFirst gives -1 and the holder lookup fails on
        // !!.
        fun seat(which: (AudioMicSeatItem) -> Boolean): View {
            val position = (seats.adapter as AudioRoomMicAdapter).data.indexOfFirst(which)
            seats.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            return seats.findViewHolderForAdapterPosition(position)!!.itemView
        }

        // the seats show once the owner opens the broadcast
        room.by("bob", "live/api/live-room/operate/broadcast", ""","type":"ON"""")
        // childCount > 0 means seat rows are laid out, not only that the widget is visible.
        await("the seats on screen") { seats.isShown && seats.childCount > 0 }
        // The free host seat opens the seat operation sheet; the same seat taken by ann opens her
        // user card below.
        click(seat { it.itemType == AudioMicSeatItem.TYPE_ADMIN })
        await("the seat sheet of the free host seat") { activity.shown<AudioRoomMicSeatOperateDialogFragment>()?.isResumed == true }
        activity.shown<AudioRoomMicSeatOperateDialogFragment>()!!.dismiss()

        // ann joins first, then takes host seat index 0; bob's screen learns of it only by push.
        room.by("ann", "bff/api/live-rooms/operate/joinLiveRoom")
        room.by("ann", "live/api/live-room/mic/upMic", ""","liveRoomMicType":"ADMIN","adminMicIndex":0""")
        await("ann on the host seat") { hostSeat(fragment)?.seatInfo?.login == standIns.account("ann") }
        click(seat { it.itemType == AudioMicSeatItem.TYPE_ADMIN })
        await("the user card") { activity.shown<RoomUserDetailsDialog>()?.isResumed == true }
        activity.shown<RoomUserDetailsDialog>()!!.dismiss()

        click(fragment.binding.bottomMenuWidget.findViewById(R.id.tv_chat))
        await("the message sheet") { activity.shown<RoomSendMessageDialogFragment>()?.isResumed == true }
        val input = activity.shown<RoomSendMessageDialogFragment>()!!
        input.binding.inputBar.getInputEditText().setText("hello room")
        click(input.binding.inputBar.getSendTextView())
        // A substring match, since the list line holds more than the text sent.
        await("the message on screen") { texts(fragment.binding.messageListWidget).any { it.contains("hello room") } }
    }

    @Test
    fun aListenerSeesTheCollectButton_theSeatsAndQuestionOnEntering_andVotesInAVoteSetLater() {
        // Everything ann sets up here happens before bob opens the room, so the seat and the
        // question must show from what the room loads on entry.
        val room = RoomInApp(standIns, "ann")
        room.by("ann", "live/api/live-room/operate/broadcast", ""","type":"ON"""")
        room.by("ann", "live/api/live-room/mic/upMic", ""","liveRoomMicType":"ADMIN","adminMicIndex":0""")
        room.by("ann", "live/api/question/createLiveRoomQuestion", ""","content":"why sing?","timeMinute":5""")
        val (activity, fragment) = open(room)
        await("ann on the host seat") { seats(fragment).isShown && hostSeat(fragment)?.seatInfo?.login == room.owner }
        // bob does not own this room, so the collect button shows.
        assertEquals(View.VISIBLE, collect(fragment).visibility)
        await("the question") { fragment.binding.interactiveWidget.isShown && texts(fragment.binding.interactiveWidget).contains("why sing?") }

        // The vote is created after entry, so it reaches the screen by push.
        room.by("ann", "live/api/vote/createLiveRoomVote",
            ""","content":"which song?","timeMinute":5,"isAnonymously":false,"voteOptionList":[{"content":"one","sort":0},{"content":"two","sort":1}]""")
        await("the vote") { texts(fragment.binding.interactiveWidget).contains("which song?") }
        click(fragment.binding.interactiveWidget)
        await("the vote sheet") { activity.shown<VoteDetailsDialogFragment>()?.isResumed == true }
        val vote = activity.shown<VoteDetailsDialogFragment>()!!.binding
        // Both option rows must be laid out and the vote button shown before tapping.
        await("its options") { vote.optionList.childCount == 2 && vote.positiveText.isShown }
        // Child 1 is option "two", the one with sort 1.
        click(vote.optionList.getChildAt(1))
        click(vote.positiveText)
        await("voted") { vote.positiveText.text.toString() == activity.getString(R.string.live_vote_voted) }
        // the result rows' bars show each option's share: the one vote, all for "two"
        await("the result bars") {
            // One vote, all for "two": its bar reads 1 of 1, that is 100, and must no longer be
            // indeterminate.
            vote.optionList.getChildAt(1)?.findViewById<ProgressBar>(R.id.progress_bar)?.run { !isIndeterminate && progress == 100 } == true
        }
    }

    @Test
    fun theGiveawayShowsItsGuide_andListsItsGiftsAndTheCountdownToTheNext() {
        // Nothing is set up for the giveaway; its widget, guide and gifts come from what the
        // backend serves for the room.
        val (activity, fragment) = open(RoomInApp(standIns, "ann"))
        await("the giveaway") { fragment.binding.giveawayWidget.isShown }
        await("its guide, once") { activity.shown<GiveawayGuideDialogFragment>()?.isResumed == true }
        click(fragment.binding.giveawayWidget)
        await("the giveaway sheet") { activity.shown<GiveawayDialogFragment>()?.isResumed == true }
        val giveaway = activity.shown<GiveawayDialogFragment>()!!.binding
        await("its gifts and countdown") {
            // Three gifts, and a countdown such as "04:59" or "05:00" somewhere in the button's
            // text.
            giveaway.recyclerView.adapter?.itemCount == 3 && Regex("0[45]:\\d\\d").containsMatchIn(giveaway.button.text)
        }
    }
}
