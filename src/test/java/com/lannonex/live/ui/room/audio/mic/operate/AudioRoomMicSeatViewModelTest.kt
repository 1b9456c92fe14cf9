package com.lannonex.live.ui.room.audio.mic.operate

import account.db.UserRelationDao
import android.app.Application
import com.google.gson.Gson
import com.lannonex.base.data.model.live.room.JoinTargetRoomIntent
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.model.room.JoinRoomResult
import com.lannonex.live.data.model.room.RoomDetails
import com.lannonex.live.data.repository.room.RoomApi
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.room.RoomViewModelApi
import com.lannonex.live.ui.room.audio.core.AudioRoomContext
import com.lannonex.user.data.StandInUserApi
import com.lannonex.user.data.StandInUserApi.Companion.awaitResult
import com.lannonex.user.data.StandInUserApi.Companion.none
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** The seat operation sheet's actions (take a seat, lock a seat) as the room's host, against the backend stand-in: which lock each seat takes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioRoomMicSeatViewModelTest {

    private val backend = Backend(0).start()
    private val api = StandInUserApi(backend)

    @After
    fun stop() = backend.stop()

    private fun viewModelInRoom(token: String, roomId: String) = AudioRoomMicSeatViewModel(
        RoomRepository(
            api.service(token, RoomApi::class.java),
            UserRelationRepository(none(CommonService::class.java), none(UserRelationDao::class.java))
        )
    ).apply {
        val room = Gson().fromJson("""{"id":"$roomId"}""", RoomDetails::class.java)
        attachRoomContext(AudioRoomContext(none(RoomViewModelApi::class.java), JoinRoomResult(null, null, room), JoinTargetRoomIntent(roomId)))
    }

    @Test
    fun theHostTakesAnAdminSeatAndLocksSeatsByIndexByUserOrRoomWide() {
        val host = api.logIn("host")
        val roomId = (api.call(host, "services/live/api/live-rooms/createLiveRoom", """{"name":"r"}""") as JSONObject).getString("id")
        val room = backend.store.rooms[roomId]!!
        val viewModel = viewModelInRoom(host, roomId)

        // (the stand-in answers these calls without data, which the app's envelope reads as a failed
        // answer, so the test looks at what reached the backend)
        awaitResult(viewModel.upDownMicLiveData) { viewModel.upDownMic(RoomMicType.ADMIN, true, 0) }
        assertEquals(listOf(api.loginOf(host)), room["seats"])

        // an admin seat is locked by its index, a user's seat by the user, the other seats room-wide
        awaitResult(viewModel.switchMicLockLiveData) { viewModel.switchMicLock(RoomMicType.ADMIN, true, null, 2) }
        awaitResult(viewModel.switchMicLockLiveData) { viewModel.switchMicLock(RoomMicType.USER, true, "ann") }
        assertEquals(listOf("admin#2", "ann"), room["lockedSeats"])
        awaitResult(viewModel.switchMicLockLiveData) { viewModel.switchMicLock(RoomMicType.USER, true, null) }
        assertEquals("ONLY_MANAGER", room["takeMicType"])
        awaitResult(viewModel.switchMicLockLiveData) { viewModel.switchMicLock(RoomMicType.ADMIN, false, null, 2) }
        assertEquals(listOf("ann"), room["lockedSeats"])
    }

}
