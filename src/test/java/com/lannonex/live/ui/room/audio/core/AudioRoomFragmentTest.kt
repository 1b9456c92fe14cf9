package com.lannonex.live.ui.room.audio.core

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.fenbevo.App
import com.lannonex.live.R
import com.lannonex.live.ui.room.RoomActivity
import com.lannonex.live.support.live.agora.AgoraRtmManager
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.RoomInApp
import com.lannonex.live.ui.room.audio.mic.AudioRoomMicAdapter
import com.lannonex.live.ui.room.audio.mic.model.AudioMicSeatItem
import com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatOperateDialogFragment
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageDialogFragment
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.user.AppStandIns
import org.junit.After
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

/** The voice room's own screen in the app: its header and seats, what a tap on a seat opens, and the room's chat on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AudioRoomFragmentTest {

    private val standIns = AppStandIns()
    private val room = RoomInApp(standIns, "bob")

    @After
    fun stop() = standIns.stop()

    /** Joins the room as the app's links do and opens the screen the join starts. */
    private fun open(): Pair<RoomActivity, AudioRoomFragment> {
        room.enter("bob")
        val app = RuntimeEnvironment.getApplication()
        var started = shadowOf(app).nextStartedActivity
        await("the room screen started") { started?.component?.className == RoomActivity::class.java.name || run { started = shadowOf(app).nextStartedActivity; false } }
        val activity = Robolectric.buildActivity(RoomActivity::class.java, started).setup().visible().get()
        await("the audio room fragment") { (activity.roomFragment as? AudioRoomFragment)?.isResumed == true }
        return activity to activity.roomFragment as AudioRoomFragment
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private inline fun <reified T : DialogFragment> RoomActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?: roomFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    private fun click(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttles
        view.performClick()
    }

    /** Signalling as the server hands it to the room's members. */
    private fun fromTheServer(type: String, data: String) {
        val message = AgoraRtmManager.getMessageConverter().parseSignalling("""{"optionType":"$type","sceneType":"room","data":$data}""")!!
        room.room.getRoomRtmService()!!.onMessageReceived2(message, room.owner, room.roomId)
    }

    /** The owner on the first host seat, the second one free, as the server hands them to the room. */
    private fun seatsFromTheServer() {
        val owner = """{"micId":"0","sortNum":0,"login":"${room.owner}","micType":"ADMIN","userInfo":{"login":"${room.owner}","nickname":"bob"}}"""
        val free = """{"micId":"1","sortNum":1,"micType":"ADMIN"}"""
        fromTheServer("updateRoomMic", """{"roomId":"${room.roomId}","roomMicList":[$owner,$free],"micModelType":"ONE_PLUS_N","takeMicType":"FREE"}""")
    }

    @Test
    fun theRoomShowsItsHeaderAndSeats_emptySeatsOpenTheSeatSheetAndATakenOneTheUserCard_andChatShowsInTheList() {
        val (activity, fragment) = open()
        await("the room's name in the header") { fragment.binding.titleBarWidget.findViewById<TextView>(R.id.tv_title).text.toString() == "bob's room" }
        val seats = fragment.binding.micSeatWidget.findViewById<RecyclerView>(R.id.rv_mic)
        val adapter = seats.adapter as AudioRoomMicAdapter
        fun seat(which: (AudioMicSeatItem) -> Boolean): View {
            val position = adapter.data.indexOfFirst(which)
            seats.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            return seats.findViewHolderForAdapterPosition(position)!!.itemView
        }

        // the seats show while the room broadcasts (the owner opened it)
        fromTheServer("roomBroadcastUpdate", """{"roomId":"${room.roomId}","inBroadcast":true}""")
        await("the seats on screen") { seats.isShown && seats.childCount > 0 && adapter.data.any { it.isGuestWait } }
        click(seat { it.isGuestWait })
        await("the seat sheet") { activity.shown<AudioRoomMicSeatOperateDialogFragment>()?.isResumed == true }
        activity.shown<AudioRoomMicSeatOperateDialogFragment>()!!.dismiss()

        seatsFromTheServer()
        await("the host seats on screen") { adapter.data.count { it.itemType == AudioMicSeatItem.TYPE_ADMIN } == 2 }
        click(seat { it.itemType == AudioMicSeatItem.TYPE_ADMIN && !it.seatInfo!!.isEmptySeat() })
        await("the user card") { activity.shown<RoomUserDetailsDialog>()?.isResumed == true }
        activity.shown<RoomUserDetailsDialog>()!!.dismiss()
        click(seat { it.itemType == AudioMicSeatItem.TYPE_ADMIN && it.seatInfo!!.isEmptySeat() })
        await("the seat sheet of the free host seat") { activity.shown<AudioRoomMicSeatOperateDialogFragment>()?.isResumed == true }

        click(fragment.binding.bottomMenuWidget.findViewById(R.id.tv_chat))
        await("the message sheet") { activity.shown<RoomSendMessageDialogFragment>()?.isResumed == true }
        val input = activity.shown<RoomSendMessageDialogFragment>()!!
        input.binding.inputBar.getInputEditText().setText("hello room")
        click(input.binding.inputBar.getSendTextView())
        await("the message on screen") { texts(fragment.binding.messageListWidget).any { it.contains("hello room") } }
    }
}
