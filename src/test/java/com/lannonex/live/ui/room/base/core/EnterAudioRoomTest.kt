package com.lannonex.live.ui.room.base.core

import com.lannonex.live.support.room.RoomHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.audio.core.AudioRoomContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp

/** Entering an audio room: the room host makes a room on the backend stand-in, another user joins it and its context starts. */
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
        assertEquals(joined.roomId, room.getRoomDataService()?.roomDetails?.rId)
        assertEquals(joined.roomId, RoomHost.roomStateLiveData.value?.roomId)
    }
}
