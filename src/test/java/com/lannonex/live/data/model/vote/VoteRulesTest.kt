/*
 * Checks VoteTopicInfo's state rules and VoteOption's rate parsing, on objects that Gson reads
 * from JSON. A DOING vote counts as over once its end time has passed, or when it has no end time.
 * Other states are reported as given, and a rate that cannot be read comes out as 0.0.
 */
package com.lannonex.live.data.model.vote

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VoteRulesTest {

    private val gson = Gson()

    private fun topic(state: String, end: Long?): VoteTopicInfo {
        // A null end leaves voteEndTimestamp out of the JSON altogether.
        val endField = if (end == null) "" else ""","voteEndTimestamp":$end"""
        return gson.fromJson("""{"id":"v1","state":"$state"$endField}""", VoteTopicInfo::class.java)
    }

    @Test
    fun currentState_aRunningVotePastItsEndIsOver() {
        val now = System.currentTimeMillis()

        val running = topic("DOING", now + 60_000)
        assertTrue(running.isDoing)
        assertFalse(running.isOver)

        // One millisecond past its end, a DOING vote reads as OVER.
        val pastEnd = topic("DOING", now - 1)
        assertEquals("OVER", pastEnd.getCurrentState())
        assertTrue(pastEnd.isOver)
        assertFalse(pastEnd.isDoing)

        // A DOING vote with no end time also counts as over.
        assertTrue(topic("DOING", null).isOver)
    }

    @Test
    fun currentState_otherStatesAreReportedAsGiven() {
        val closed = topic("CLOSE", 0)
        assertTrue(closed.isClosed)
        assertFalse(closed.isNotClosed)
        // An OVER vote stays over even though its end lies a minute ahead.
        assertEquals("OVER", topic("OVER", System.currentTimeMillis() + 60_000).getCurrentState())
    }

    @Test
    fun optionRate_readsTheRateOrZero() {
        assertEquals(12.5, gson.fromJson("""{"votedRate":"12.5"}""", VoteOption::class.java).getRate(), 0.0)
        // Text that is not a number, or a missing rate as on the next line, gives 0.0.
        assertEquals(0.0, gson.fromJson("""{"votedRate":"n/a"}""", VoteOption::class.java).getRate(), 0.0)
        assertEquals(0.0, VoteOption().getRate(), 0.0)
    }
}
