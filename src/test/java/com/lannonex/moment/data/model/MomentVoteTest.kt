/*
 * Checks MomentVote's open and closed flags for a missing state, for DOING before and after
 * voteEnd(), and for an unrecognised state.
 */
package com.lannonex.moment.data.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MomentVoteTest {

    @Test
    fun aVoteWithoutStateIsClosedAndTakesNoChoice() {
        val vote = MomentVote()
        assertTrue(vote.isCloseState)
        assertFalse(vote.isOpenState)
    }

    @Test
    fun anOpenVoteTakesChoicesUntilItEnds() {
        val vote = MomentVote().apply { state = "DOING" }
        assertTrue(vote.isOpenState)
        assertFalse(vote.isCloseState)

        vote.voteEnd()

        assertTrue(vote.isCloseState)
        assertFalse(vote.isOpenState)
    }

    @Test
    fun anUnknownStateIsNeitherOpenNorClosed() {
        // PENDING is neither open nor closed, so the two flags are not each other's negation.
        val vote = MomentVote().apply { state = "PENDING" }
        assertFalse(vote.isOpenState)
        assertFalse(vote.isCloseState)
    }
}
