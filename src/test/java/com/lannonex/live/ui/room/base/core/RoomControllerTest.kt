/*
 * Checks that RoomGlobalViewModel's roomHost keeps one room at a time, using the JoinedRoom built
 * for each test instance. Joining the current room again returns the same RoomContext. Joining a
 * room created for carl stops the first context and moves roomStateLiveData to the second. The
 * backend's roomMembers are then polled until the guest is listed only under the second id.
 */
package com.lannonex.live.ui.room.base.core

import com.lannonex.live.support.room.RoomHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp
import stubs.backend.SignedInApp.Companion.await

/** One room at a time: joining the room one is in keeps it, joining another stops and leaves the first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JoinedRoom.App::class)
class RoomControllerTest {

    private val standIns = SignedInApp.StandIns()
    private val joined = JoinedRoom(standIns)

    @After
    fun stop() = standIns.stop()

    @Test
    fun joiningTheSameRoom_keepsIt_andJoiningAnother_stopsAndLeavesTheFirst() {
        val first = joined.join()
        // The same object comes back, not a new context for the same id.
        assertSame(first, joined.join())

        val otherId = joined.makeRoom("carl")
        val second = joined.join(otherId)

        assertFalse(first.isAvailable())
        assertTrue(second.isAvailable())
        assertEquals(otherId, RoomHost.roomStateLiveData.value?.roomId)
        val members = standIns.backend.store.roomMembers
        // "== false" needs the first room's member list to exist without the guest. A missing list
        // gives null and keeps the wait going.
        await("the guest only in the second room") { members[otherId]?.contains(joined.guest) == true && members[joined.roomId]?.contains(joined.guest) == false }
    }
}
