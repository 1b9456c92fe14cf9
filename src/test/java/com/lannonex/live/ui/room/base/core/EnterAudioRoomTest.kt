/*
 * Joins an audio room made through JoinedRoom and checks the result from two sides. The first test
 * compares the room id in three places: the joined RoomContext, its room data service and
 * RoomHost.roomStateLiveData. The second logs the room's host into its own RtmClient, joins the
 * room's channel and records every message text. It then has the guest join with a
 * JoinTargetRoomIntent that names the host, and waits for a join message carrying followUserInfo
 * and the host's login.
 */
package com.lannonex.live.ui.room.base.core

import androidx.fragment.app.FragmentActivity
import com.lannonex.base.data.model.live.room.JoinTargetRoomIntent
import com.lannonex.live.support.live.agora.AgoraRtmEventHandler
import com.lannonex.live.support.live.agora.AgoraRtmManager
import com.lannonex.live.support.room.RoomHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.audio.core.AudioRoomContext
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp
import stubs.backend.SignedInApp.Companion.await

/** Entering an audio room: the room host makes a room on the backend stand-in, another user joins it (naming the user he follows in after) and its context starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JoinedRoom.App::class)
class EnterAudioRoomTest {

    private val standIns = SignedInApp.StandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun joiningARoom_startsItsAudioRoomContextWithTheRoomsDetails() {
        val joined = JoinedRoom(standIns)
        val room = joined.join()

        assertTrue(room is AudioRoomContext)
        assertEquals(joined.roomId, room.roomId)
        // The id must also reach the data service's roomDetails as rId.
        assertEquals(joined.roomId, room.getRoomDataService()?.roomDetails?.rId)
        assertEquals(joined.roomId, RoomHost.roomStateLiveData.value?.roomId)
    }

    @Test
    fun joiningAfterAUser_tellsTheRoomWhomTheGuestFollowedIn() {
        val joined = JoinedRoom(standIns)
        val heard = CopyOnWriteArrayList<String>()
        // The host's client uses the same message converter as the app, so the recorded text is
        // what the app's signalling carries.
        val hostClient = RtmClient.createInstance(null, "stand-in", AgoraRtmEventHandler(AgoraRtmManager.getMessageConverter()))
        hostClient.login(joined.hostToken, joined.host, null)
        hostClient.createChannel(joined.roomId, object : RtmChannelListener {
            override fun onMessageReceived(message: RtmMessage?, from: RtmChannelMember?) { heard += message?.text.orEmpty() }
            override fun onMemberCountUpdated(count: Int) {}
            override fun onAttributesUpdated(attributes: MutableList<RtmChannelAttribute>?) {}
            override fun onMemberJoined(member: RtmChannelMember?) {}
            override fun onMemberLeft(member: RtmChannelMember?) {}
        }).join(null)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The guest joins through roomHost directly rather than JoinedRoom.join, because the
        // intent must also carry the host's login as its second argument.
        joined.viewModel.roomHost.joinRoom(activity, JoinTargetRoomIntent(joined.roomId, joined.host))

        await("bob's join, with ann as whom he followed in") {
            // Matching on substrings of the raw text makes field order and formatting irrelevant.
            // Only a message holding joinLiveRoom, followUserInfo and the host's login passes.
            heard.any { "joinLiveRoom" in it && "followUserInfo" in it && joined.host in it }
        }
    }
}
