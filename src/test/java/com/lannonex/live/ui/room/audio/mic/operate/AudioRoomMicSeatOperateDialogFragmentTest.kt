/*
 * Drives AudioRoomMicSeatOperateDialogFragment inside a room entered through RoomInApp and checks
 * what its buttons send, as seen in room.stored. Each test enters a room and shows the sheet for a
 * seat: null for an empty one, or a MicSeatInfo parsed from JSON. It clicks a binding view through
 * click(), then waits for the stored seats or locked seats to change and for the sheet to be
 * removed. standIns is stopped after every test.
 */
package com.lannonex.live.ui.room.audio.mic.operate

import android.Manifest
import android.view.View
import com.google.gson.Gson
import com.lannonex.fenbevo.App
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.ui.room.RoomInApp
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** The sheet an empty seat opens in an audio room: who is offered its actions, and which lock it asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AudioRoomMicSeatOperateDialogFragmentTest {

    // bob is the one signed in throughout: the app keeps its first user service for the process
    private val standIns = AppStandIns()
    private lateinit var room: RoomInApp

    private fun enterOwnRoom() {
        // The room is built and entered with the same name as the signed-in user, which makes that
        // user its owner.
        room = RoomInApp(standIns, "bob")
        room.enter("bob")
    }

    @After
    fun stop() = standIns.stop()

    private fun sheet(seat: MicSeatInfo?, type: RoomMicType, index: Int) =
        room.show(AudioRoomMicSeatOperateDialogFragment.newInstance(seat, type, index))

    private fun seat(json: String) = Gson().fromJson(json, MicSeatInfo::class.java)

    private fun click(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttle
        view.performClick()
    }

    /**
     * Labels are read from the app's string resources, so the checks follow whatever text R.string
     * holds.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun theOwnerTakesAnEmptyAdminSeatFromTheSheet() {
        enterOwnRoom()
        // The take-seat path is exercised with RECORD_AUDIO already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val sheet = sheet(null, RoomMicType.ADMIN, 0)
        // Checked before the click, so the later wait shows that the click is what put the owner
        // on a seat. orEmpty covers a room whose seats key is not stored yet.
        assertFalse((room.stored["seats"] as List<*>?).orEmpty().contains(room.owner))
        click(sheet.binding.upMicText)

        // The seat list must be exactly the owner, so any extra seat taken fails the wait.
        await("the owner on a seat") { room.stored["seats"] == listOf(room.owner) }
        await("the sheet to close") { !sheet.isAdded }
    }

    @Test
    fun aListenerIsOfferedNoActions() {
        // The room is built with a different user than the signed-in one, so the sheet's user is
        // not its owner. The sheet removes itself without a click.
        room = RoomInApp(standIns, "ann")
        room.enter("bob")
        val sheet = sheet(null, RoomMicType.ADMIN, 1)
        await("the sheet to close") { !sheet.isAdded }
        // null rather than an empty list shows that no lock request reached the stored room at
        // all.
        assertEquals(null, room.stored["lockedSeats"])
    }

    @Test
    fun theOwnerLocksAnOpenSeat_unlocksALockedOne_andLocksATakenSeatByItsUser() {
        enterOwnRoom()
        // With no seat, the lock is stored by type and index: ADMIN with index 2 becomes admin#2.
        val open = sheet(null, RoomMicType.ADMIN, 2)
        assertEquals(text(R.string.live_room_mic_seat_lock), open.binding.lockMicText.text.toString())
        click(open.binding.lockMicText)
        await("the locked seat") { room.stored["lockedSeats"] == listOf("admin#2") }
        await("the sheet to close") { !open.isAdded }

        // takeMicType ONLY_MANAGER makes the same button read unlock. Its click empties the list,
        // which stays present as [].
        val locked = sheet(seat("""{"takeMicType":"ONLY_MANAGER"}"""), RoomMicType.ADMIN, 2)
        assertEquals(text(R.string.live_room_mic_seat_unlock), locked.binding.lockMicText.text.toString())
        click(locked.binding.lockMicText)
        await("the unlocked seat") { room.stored["lockedSeats"] == emptyList<Any>() }

        // A seat with a login is locked by that login, carl, not by its index 0.
        val taken = sheet(seat("""{"login":"carl"}"""), RoomMicType.USER, 0)
        assertEquals(text(R.string.live_room_mic_seat_lock), taken.binding.lockMicText.text.toString())
        click(taken.binding.lockMicText)
        await("carl's seat locked") { room.stored["lockedSeats"] == listOf("carl") }
    }
}
