/*
 * Checks the room message service in two ways. The first two tests feed a standalone
 * AudioRoomMessageService, either with parsed signalling through `receive` or by adding messages
 * directly. The third enters a room through JoinedRoom, whose chat history comes from the backend.
 * `receive` parses JSON into a signalling message, hands it to onMessageReceived2 and idles the
 * main looper so posted list changes apply before the asserts. View types are read through a
 * RoomChatMessageAdapter given the service's list. Overflow is watched through a MessageListener
 * that records each removal in `removed` as a position and count pair.
 */
package com.lannonex.live.ui.room.base.message.list

import android.os.Looper
import com.lannonex.live.data.enums.RoomPermissions
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.live.support.live.agora.AgoraRtmManager
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.ui.room.base.core.JoinedRoom
import com.lannonex.live.ui.room.audio.core.service.AudioRoomMessageService
import com.lannonex.live.ui.room.base.core.service.message.RoomMessageService
import com.lannonex.live.ui.room.base.message.list.items.chat.text.RoomChatTextMessage
import com.lannonex.live.ui.room.base.message.list.items.join.RoomJoinMessage
import com.lannonex.live.ui.room.base.message.list.items.redpacket.RedPacketPostMessage
import com.lannonex.live.ui.room.base.message.list.items.remind.RoomCollectRemindMessage
import com.lannonex.live.ui.room.base.message.list.items.remind.RoomHostMicFollowRemindMessage
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import roommessage.RoomChatMessageAdapter
import stubs.backend.SignedInApp
import stubs.backend.SignedInApp.Companion.await

/** The room's message list: what the signalling it receives adds, its limit, and the row each message is drawn in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JoinedRoom.App::class)
class RoomMessageListTest {

    private val service = AudioRoomMessageService()
    private val removed = mutableListOf<Pair<Int, Int>>()

    private fun receive(type: String, scene: String, data: String) {
        val message = AgoraRtmManager.getMessageConverter()
            .parseSignalling("""{"optionType":"$type","sceneType":"$scene","data":$data}""")!!
        service.onMessageReceived2(message, "room", "u1")
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(n: Int) = RoomChatTextMessage().apply { content = "m$n" }

    @Test
    fun eachMessageType_isDrawnByItsProvider_andUnknownPublicSignallingByNotSupported() {
        // Neither a private signal of an unknown type nor a seat update adds anything to the list.
        receive("someLaterType", "private", "{}")
        receive("updateRoomMic", "public", """{"roomMicList":[]}""")
        assertTrue(service.messageList.isEmpty())

        // An unknown type sent as public does add a row, which is drawn with view type -1024.
        receive("someLaterType", "public", "{}")
        // addFirstMessage puts m0 at the top, above the unknown row.
        service.addFirstMessage(listOf(text(0)))
        service.addMessages(listOf(RoomJoinMessage("bob", "u2", null, null), RoomHostMicFollowRemindMessage()))
        service.addMessage(RoomCollectRemindMessage())
        service.addMessage(RedPacketPostMessage(null))

        val adapter = RoomChatMessageAdapter()
        adapter.setNewInstance(service.messageList)
        // In list order: text 1, unknown public signal -1024, join 5, host-mic follow reminder 8,
        // collect reminder 9, red packet post 10.
        assertEquals(listOf(1, -1024, 5, 8, 9, 10), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
    }

    @Test
    fun aFullListDropsItsOldestHundred_andAManagersOnlySwitchClearsIt() {
        service.add(object : RoomMessageService.MessageListener {
            override fun onPayloadUpdated(pos: Int, payload: Any?) {}
            override fun onMessagesInserted(pos: Int, count: Int, rangeNotify: Boolean) {}
            override fun onRemoved(pos: Int, count: Int) { removed += pos to count }
            override fun showLatestMessage(smooth: Boolean) {}
            override fun onOverflowTrimmed() {}
        })
        // 999 messages fit; the thousandth goes over the limit.
        service.addMessages((0 until 999).map(::text))
        assertEquals(999, service.messageList.size)
        service.addMessage(text(999))

        assertEquals(900, service.messageList.size)
        assertEquals("m100", (service.messageList.first() as RoomChatTextMessage).content)
        // The oldest hundred are removed in one call, reported as position 0 and count 100,
        // leaving 900 messages that start at m100.
        assertEquals(listOf(0 to 100), removed)

        // A roomSendMsg that switches sending to ONLY_MANAGER clears the list, leaves only a tips
        // message and turns sending off.
        receive("roomSendMsg", "public", """{"msg":"Only managers may chat","liveRoomSiteInfo":{"sendMsgType":"ONLY_MANAGER"}}""")

        assertTrue(service.messageList.single() is RoomTipsMessage)
        assertEquals(RoomPermissions.ONLY_MANAGER, service.messagePermissions.value)
        assertFalse(service.canSendMessage())

        // Switching back to FREE without a msg adds no tip and keeps the single row, while sending
        // is allowed again.
        receive("roomSendMsg", "public", """{"liveRoomSiteInfo":{"sendMsgType":"FREE"}}""")
        assertEquals(1, service.messageList.size)
        assertTrue(service.canSendMessage())
    }

    @Test
    fun enteringARoom_listsItsChatHistoryAboveTheJoinMessage() {
        // This test builds its own `standIns` and stops it in finally, because the class has no
        // @After.
        val standIns = SignedInApp.StandIns()
        try {
            val joined = JoinedRoom(standIns)
            // The host posts a chat text through the backend's publicChat route before the guest
            // joins, so it is part of the history loaded on entry.
            StandInAppApi(standIns.backend).post(joined.hostToken, "services/live/api/live-rooms/publicChat",
                """{"roomId":"${joined.roomId}","content":"Welcome","type":"TEXT"}""")
            val messages = joined.join().getRoomMessageService()!!.messageList

            // History arrives asynchronously. Two entries means the history text followed by the
            // guest's join message.
            await("the chat history") { messages.size == 2 }
            assertEquals("Welcome", (messages[0] as RoomChatTextMessage).content)
            assertEquals(joined.guest, (messages[1] as RoomJoinMessage).userId)
        } finally {
            standIns.stop()
        }
    }
}
