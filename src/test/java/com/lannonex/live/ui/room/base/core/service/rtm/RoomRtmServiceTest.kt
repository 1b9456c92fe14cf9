/*
 * Tests the RTM service of a joined room: how it takes messages in, filters and dispatches them,
 * and reacts to connection state and token expiry. The init block sets up AgoraRtmManager's client
 * before any test joins a room. Signalling comes in two ways: a separate host RtmClient sends it
 * on the room's channel, or it goes straight into onMessageReceived2. json() builds an
 * updateRoomMic message whose seat list either holds the guest or is empty.
 */
package com.lannonex.live.ui.room.base.core.service.rtm

import android.os.Looper
import app.rtm.RtmClient2
import app.rtm.RtmEventListener
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.live.support.live.agora.AgoraRtmEventHandler
import com.lannonex.live.support.live.agora.AgoraRtmManager
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.core.rtm.message.RtmTextMessage
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.base.core.JoinedRoom
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp
import stubs.backend.SignedInApp.Companion.await

/** The room's RTM service: it joins the room's channel on the Agora RTM stand-in (with the app id the manifest would give) and hands on what arrives there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JoinedRoom.App::class)
class RoomRtmServiceTest {

    private val standIns = SignedInApp.StandIns()
    private val joined = JoinedRoom(standIns)

    init {
        AgoraRtmManager.initClient(RuntimeEnvironment.getApplication(), "stand-in")
    }

    @After
    fun stop() = standIns.stop()

    /**
     * With guestSeated, the one seat has micId 1 and carries the guest's login both on the seat
     * and in userInfo. Without it, roomMicList is []. The string is also the exact text a listener
     * should receive.
     */
    private fun json(roomId: String, guestSeated: Boolean) =
        """{"optionType":"updateRoomMic","sceneType":"room","data":{"roomId":"$roomId","roomMicList":""" +
            (if (guestSeated) """[{"micId":"1","login":"${joined.guest}","userInfo":{"login":"${joined.guest}"}}]}}""" else "[]}}")

    private class Members : RtmChannelListener {
        // Counts down on the first member to join the host's channel, which here is the guest.
        val joined = CountDownLatch(1)
        override fun onMemberJoined(member: RtmChannelMember?) = joined.countDown()
        override fun onMemberCountUpdated(count: Int) {}
        override fun onAttributesUpdated(attributes: MutableList<RtmChannelAttribute>?) {}
        override fun onMessageReceived(message: io.agora.rtm.RtmMessage?, from: RtmChannelMember?) {}
        override fun onMemberLeft(member: RtmChannelMember?) {}
    }

    /**
     * The callbacks ignore results. The test relies on the latch and on await instead.
     */
    private fun done() = object : ResultCallback<Void> {
        override fun onSuccess(t: Void?) {}
        override fun onFailure(info: ErrorInfo?) {}
    }

    @Test
    fun seatSignallingSentOnTheRoomsChannel_reachesTheRoomsSeats() {
        val hostClient = RtmClient.createInstance(null, "stand-in", AgoraRtmEventHandler(AgoraRtmManager.getMessageConverter()))
        hostClient.login(joined.hostToken, joined.host, done())
        val members = Members()
        val channel = hostClient.createChannel(joined.roomId, members)
        channel.join(done())

        val room = joined.join()
        // Sending before the guest's join is seen could put the message on the channel before the
        // guest listens. The latch waits up to 10 seconds.
        assertTrue(members.joined.await(10, TimeUnit.SECONDS))
        channel.sendMessage(hostClient.createMessage(json(joined.roomId, true)), done())

        // The guest's own seat appears once the updateRoomMic signal that names him has been
        // applied to the mic seat service.
        await("the guest's seat") { room.getRoomMicSeatService()?.getSelfMicSeat() != null }
        // After this join the service reports connectionState 3 and abnormalState false.
        assertEquals(3, room.getRoomRtmService()!!.connectionState.value)
        assertEquals(false, room.getRoomRtmService()!!.abnormalState.value)
    }

    @Test
    fun messagesForAnotherRoom_orWhileDispatchIsOff_reachNoListener() {
        val room: RoomContext = joined.join()
        val rtm = room.getRoomRtmService()!!
        val received = mutableListOf<String?>()
        // The listener records only what the service dispatches, so anything filtered out never
        // appears in received.
        rtm.add(object : RtmEventListener {
            override fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, channelId: String?) {
                received += rtmMessage.text
            }
        })
        fun deliver(message: RtmMessage) {
            rtm.onMessageReceived2(message, joined.roomId, joined.host)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val converter = AgoraRtmManager.getMessageConverter()

        // Signalling for another-room must not seat the guest or reach the listener.
        deliver(converter.parseSignalling(json("another-room", true))!!)
        // A plain text message names no room and still reaches the listener.
        deliver(RtmTextMessage("plain"))
        rtm.setMessageDispatchEnabled(false)
        // This message is sent while dispatch is off and is missing from received. The identical
        // one sent after re-enabling is the only signalling that arrives.
        deliver(converter.parseSignalling(json(joined.roomId, false))!!)
        rtm.setMessageDispatchEnabled(true)
        deliver(converter.parseSignalling(json(joined.roomId, false))!!)

        assertEquals(listOf("plain", json(joined.roomId, false)), received)
        // No self seat: the only message that seated the guest was for another room, and the later
        // ones list no seats.
        assertEquals(null, room.getRoomMicSeatService()!!.getSelfMicSeat())
    }

    @Test
    fun aConnectionLongInReconnecting_isAbnormal_andReconnectingRefetchesTheRoom() {
        val room = joined.join()
        val rtm = room.getRoomRtmService()!!
        // The room is renamed on the backend first, so a refetch can be recognised by the new
        // name.
        StandInAppApi(standIns.backend).post(joined.hostToken, "services/live/api/live-rooms/liveRoomSite",
            """{"roomId":"${joined.roomId}","name":"Ann's renamed room"}""")

        // The service gets state 4 and then 11 seconds of main-looper time before abnormalState is
        // read.
        rtm.onConnectionStateChanged(4, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(true, rtm.abnormalState.value)

        // Moving to state 3 clears abnormalState and leads to a fetch of the room, which brings in
        // the new name.
        rtm.onConnectionStateChanged(3, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, rtm.abnormalState.value)
        await("the refetched room") { room.getRoomDataService()!!.roomName.value == "Ann's renamed room" }
    }

    @Test
    fun anExpiredToken_isRenewedWithTheFetchedRtmToken() {
        val room = joined.join()
        val rtm = room.getRoomRtmService()!!
        val renewed = mutableListOf<String>()
        // Kotlin delegation sends every RtmClient2 call to AgoraRtmManager except leaveChannel,
        // which only records the value it is given.
        rtm.setRtmClient(object : RtmClient2 by AgoraRtmManager {
            override fun leaveChannel(channelId: String) { renewed += channelId }
        })

        // The wait needs two leaveChannel calls. The last one must pass the token that
        // rtmTokenProvider returns.
        rtm.onTokenExpired()

        await("the renewed tokens") { renewed.size == 2 }
        assertEquals(room.getRoomDataService()!!.rtmTokenProvider?.getRtmToken(), renewed.last())
    }
}
