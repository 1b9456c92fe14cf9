/*
 * Feeds room signalling into a joined room's RTM service and checks what the gear service makes of
 * it. signal() builds a JSON signalling message for the joined room with the app's converter. It
 * hands the message to onMessageReceived2 as if it came from the host, then idles the main looper
 * so that posted work runs before the asserts. The room is joined while the test instance is
 * built, so each test starts inside it.
 */
package com.lannonex.live.ui.room.base.core.service.gear

import android.os.Looper
import com.lannonex.live.support.live.agora.AgoraRtmManager
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.base.core.JoinedRoom
import com.lannonex.live.ui.room.base.message.list.items.notice.RoomNoticeMessage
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
import stubs.backend.SignedInApp.Companion.await

/** The room's own signalling (room info, audience, muting and kicking the user) as the gear service applies it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JoinedRoom.App::class)
class RoomGearServiceTest {

    private val standIns = SignedInApp.StandIns()
    private val joined = JoinedRoom(standIns)
    /**
     * JUnit builds a new instance for each test method, so every test joins its own room.
     */
    private val room: RoomContext = joined.join()

    @After
    fun stop() = standIns.stop()

    private fun signal(type: String, data: String) {
        // data is spliced in after roomId, so callers start it with a comma; an empty string sends
        // only the room id.
        val message = AgoraRtmManager.getMessageConverter()
            .parseSignalling("""{"optionType":"$type","sceneType":"room","data":{"roomId":"${joined.roomId}"$data}}""")!!
        room.getRoomRtmService()!!.onMessageReceived2(message, joined.host, joined.roomId)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun roomSignalling_updatesTheRoomsData_andWhetherTheUserMayChat() {
        val data = room.getRoomDataService()!!
        val messages = room.getRoomMessageService()!!
        signal("updateRoomInfo", ""","liveRoomSiteInfo":{"name":"Ann's new room","notice":"Be kind","checkNotice":true,"roomLockType":"LOCKED"}""")
        signal("updateAudienceNum", ""","audienceNum":7""")

        assertEquals("Ann's new room", data.roomName.value)
        // roomLockType LOCKED arrives as locked == true.
        assertEquals(true, data.locked.value)
        // checkNotice with a notice puts a RoomNoticeMessage at the end of the message list.
        assertEquals("Be kind", (messages.messageList.last() as RoomNoticeMessage).content)
        // audienceNum 7 is read back as the Long 7L.
        assertEquals(7L, data.audienceNum.value)

        signal("muteToUser", "")
        assertFalse(messages.canSendMessage())
        signal("unMuteToUser", "")
        assertTrue(messages.canSendMessage())
    }

    @Test
    fun beingKickedOut_closesTheRoomAndLeavesIt() {
        // After the kick, the context and roomStateLiveData are cleared once the looper is idle.
        // The leave reaches the backend later, so it is awaited.
        signal("kickOutToUser", ""","msg":"You were removed from the room"""")

        assertNull(joined.viewModel.roomHost.roomContext)
        assertNull(RoomHost.roomStateLiveData.value)
        await("the leave on the backend") { standIns.backend.store.roomMembers[joined.roomId]?.contains(joined.guest) == false }
    }
}
