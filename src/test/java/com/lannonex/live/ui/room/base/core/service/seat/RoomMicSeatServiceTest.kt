/*
 * Drives a joined room's seat service with hand-built seat signalling. It then checks the seats,
 * the host avatar, the mic mute state and the seat permission that result. Each test builds JSON
 * with `seat` and passes it through `signal`, which turns the text into a message with the RTM
 * converter and hands it to the room's RTM service. `signal` then drains the main looper. The
 * fields `standIns`, `joined` and `room` are built in that order for each test instance, and
 * `stop` ends `standIns` after each test.
 */
package com.lannonex.live.ui.room.base.core.service.seat

import android.os.Looper
import com.lannonex.live.support.live.agora.AgoraRtmManager
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomHost
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomRtcService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.audio.core.service.AudioRoomMicSeatService
import com.lannonex.live.ui.room.base.core.JoinedRoom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp

/** The mic seats of a joined room as seat signalling arrives through the room's RTM service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JoinedRoom.App::class)
class RoomMicSeatServiceTest {

    private val standIns = SignedInApp.StandIns()
    private val joined = JoinedRoom(standIns)
    private val room: RoomContext = joined.join()
    /**
     * A getter, so each use asks the room again. The cast fails with a ClassCastException if the
     * room's seat service is of another type.
     */
    private val seats get() = room.getRoomMicSeatService() as AudioRoomMicSeatService

    @After
    fun stop() = standIns.stop()

    private fun signal(type: String, data: String) {
        // The `!!` fails the test at once if the converter cannot turn the built text into a
        // message.
        val message = AgoraRtmManager.getMessageConverter()
            .parseSignalling("""{"optionType":"$type","sceneType":"room","data":$data}""")!!
        room.getRoomRtmService()!!.onMessageReceived2(message, joined.host, joined.roomId)
        // Idling the main looper runs any work that delivery posted, so asserts after `signal` see
        // its result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds one seat's JSON. Seat 0 gets type ADMIN and any other seat USER, and `extra` must
     * start with a comma because it is spliced in before the closing part. For example, seat(2,
     * null) gives {"micId":"2","sortNum":2,"login":null,"micType":"USER"} with no userInfo. A
     * login x instead adds ,"userInfo":{"login":"x","headImgFileUrl":"x.png"}} and closes the
     * object.
     */
    private fun seat(id: Int, login: String?, extra: String = "") =
        """{"micId":"$id","sortNum":$id,"login":${login?.let { "\"$it\"" }},"micType":"${if (id == 0) "ADMIN" else "USER"}"$extra""" +
            (login?.let { ""","userInfo":{"login":"$it","headImgFileUrl":"$it.png"}}""" } ?: "}")

    @Test
    fun takingLeavingLockingAndMutingSeats_followSeatSignalling() {
        // The local mic is switched on before any signalling, so the muted state asserted below is
        // the one left after the seat list arrives.
        room.getRoomRtcService()!!.enableLocalMic(true)
        // Seat 0 holds the host and seat 1 the guest, who is the current user as getSelfMicSeat
        // shows. Seat 2 is empty, with its own ONLY_MANAGER take type and mute flag, which the
        // asserts read as locked and muted.
        val list = "[${seat(0, joined.host)},${seat(1, joined.guest)},${seat(2, null, ""","takeMicType":"ONLY_MANAGER","micMuteType":true""")}]"
        signal("updateRoomMic", """{"roomId":"${joined.roomId}","roomMicList":$list,"micModelType":"FREE_MIC","takeMicType":"ONLY_MANAGER"}""")

        assertEquals("1", seats.getSelfMicSeat()?.micId)
        assertEquals("0", seats.getAdminMic()?.micId)
        // The host avatar comes from seat 0's userInfo, where `seat` sets headImgFileUrl to the
        // login plus .png.
        assertEquals("${joined.host}.png", RoomHost.roomStateLiveData.value?.hostMicUserAvatar)
        assertEquals(true, room.getRoomRtcService()!!.getMicMutedState().value)
        val locked = seats.getMicSeats()!![2]
        assertTrue(locked.isEmptySeat() && locked.isLockMic() && locked.isMuteMic())
        assertFalse(seats.getMicSeats()!![1].isLockMic() || seats.getMicSeats()!![1].isMuteMic())
        assertEquals("FREE_MIC", seats.micModelType.value)
        // Here the room-level takeMicType is ONLY_MANAGER; the next signal sends FREE and the
        // restriction clears.
        assertTrue(seats.isMicPermissionRestricted())

        // A second full list replaces the first: the guest's seat is now empty and seat 2 is gone,
        // so two seats remain.
        signal("updateRoomMic", """{"roomId":"${joined.roomId}","roomMicList":[${seat(0, joined.host)},${seat(1, null)}],"takeMicType":"FREE"}""")

        assertNull(seats.getSelfMicSeat())
        assertFalse(seats.hasMicSeat(joined.guest))
        assertEquals(2, seats.getMicSeats()!!.size)
        assertFalse(seats.isMicPermissionRestricted())
    }

    @Test
    fun historyVersionSignalling_keepsTheSeats_whileGiftSignallingReplacesThem() {
        signal("updateRoomMic", """{"roomId":"${joined.roomId}","roomMicList":[${seat(1, joined.guest)}]}""")
        // With compatibleHistoryVersion true and an empty list, the guest's seat from the previous
        // signal stays, yet the new takeMicType is still applied.
        signal("updateRoomMic", """{"roomId":"${joined.roomId}","roomMicList":[],"compatibleHistoryVersion":true,"takeMicType":"ONLY_MANAGER"}""")

        assertEquals("1", seats.getSelfMicSeat()?.micId)
        assertTrue(seats.isMicPermissionRestricted())

        // givingGift carries seats under allMicMagic, and the guest's seat is replaced by one
        // whose magicVal of 30 is read back as a Long.
        signal("givingGift", """{"roomId":"${joined.roomId}","allMicMagic":[${seat(1, joined.guest, ""","magicVal":30""")}]}""")

        assertEquals(30L, seats.getSelfMicSeat()?.magicVal)
    }
}
