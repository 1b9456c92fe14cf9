/*
 * Plain JVM tests of the join-room intents: a target intent for one room, a type intent for a tab,
 * conversion between the two, and the source-type state a type intent keeps. Each case reads back
 * the tracking params map, which pins which of the roomId, tab_type and source_type keys each step
 * sets, keeps or drops.
 */
package com.lannonex.base.data.model.live.room

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class JoinRoomIntentTest {

    @Test
    fun targetIntent_stampsItsRoomAndTabOnTheTrackingParams() {
        val intent = JoinTargetRoomIntent("r1", followUserId = "u9", type = "HOT", typeId = "t1")

        assertEquals("r1", intent.getStatisticalParams()["roomId"])
        assertEquals("t1", intent.getStatisticalParams()["tab_type"])
        assertFalse(intent.isInvalid())
        // An empty room id is what makes a target intent invalid here.
        assertTrue(JoinTargetRoomIntent("").isInvalid())
    }

    @Test
    fun switchAndRetarget_dropTheOldRoomAndKeepTheType() {
        val intent = JoinTargetRoomIntent("r1", followUserId = "u9", type = "HOT", typeId = "t1")

        // newSwitchIntent is expected to return the type-based intent; the cast fails the test if
        // any other type comes back.
        val switch = intent.newSwitchIntent() as JoinTypeRoomIntent
        assertEquals("HOT", switch.type)
        assertNull(switch.getStatisticalParams()["roomId"])
        assertEquals("t1", switch.getStatisticalParams()["tab_type"])
        // The switch works on a copy: the original intent keeps its room.
        assertEquals("r1", intent.getStatisticalParams()["roomId"])

        val target = switch.newTargetIntent("r2")
        assertEquals("r2", target.roomId)
        // Retargeting from a switch starts without the follow user id that the first target
        // carried.
        assertNull(target.followUserId)
        assertEquals("r2", target.getStatisticalParams()["roomId"])
    }

    @Test
    fun sourceType_switchKeepsThePreviousRoomUntilMarkedBack() {
        val intent = JoinTypeRoomIntent("OTHER")

        // The room id given here is reported as the switch source until setSourceTypeToBack runs,
        // after which it reads as null.
        intent.setSourceTypeToSwitch("r0")
        assertEquals("r0", intent.asSwitchSourceType())
        assertEquals(2, intent.getStatisticalParams()["source_type"])

        intent.setSourceTypeToBack()
        assertNull(intent.asSwitchSourceType())
        assertTrue(intent.asBackSourceType())
        assertEquals(3, intent.getStatisticalParams()["source_type"])
    }
}
