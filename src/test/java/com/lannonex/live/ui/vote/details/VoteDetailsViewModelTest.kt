/*
 * Tests VoteDetailsViewModel against a LiveRepository whose LiveApi is a dynamic proxy. The proxy
 * records each call's method name and first argument and answers with canned JSON. The test loads
 * the room's vote, votes on an option and closes the vote. It checks that the topic id taken from
 * the loaded details is the one sent in the later requests. Voting and closing come after the
 * load, because they read the voteTopicId set by its answer.
 */
package com.lannonex.live.ui.vote.details

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.live.data.model.vote.VoteDetails
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.request.CloseVoteRequest
import com.lannonex.live.data.request.VoteRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import stubs.backend.SignedInApp.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VoteDetailsViewModelTest {

    /**
     * Filled in call order by the proxy: the method name paired with its first argument, or with
     * null when the method takes no arguments.
     */
    private val calls = ArrayList<Pair<String, Any?>>()

    /**
     * Parses the canned answer with Gson, and the TypeToken keeps the generic type so that data
     * becomes VoteDetails. votedNumber is written as a string, so votes = 1 yields "1", the value
     * the vote assertion compares.
     */
    private fun details(topicId: String, votes: Int) = Gson().fromJson<BaseResponse<VoteDetails>>(
        """{"status":200,"data":{"voteTopicDTO":{"id":"$topicId","state":"DOING"},
           "voteOptionDTOList":[{"id":"o1","votedNumber":"$votes"}]}}""",
        object : TypeToken<BaseResponse<VoteDetails>>() {}.type
    )

    private val viewModel = VoteDetailsViewModel(LiveRepository(
        Proxy.newProxyInstance(LiveApi::class.java.classLoader, arrayOf(LiveApi::class.java)) { _, method, args ->
            calls.add(method.name to args?.firstOrNull())
            // The load answers topic-1 with 0 votes and the vote answers with 1 vote, so a changed
            // count shows the vote's answer replaced the details. Any other call, here closeVote,
            // gets status 200 with empty data.
            when (method.name) {
                "getLiveRoomVoteInfo" -> details("topic-1", 0)
                "userVote" -> details("topic-1", 1)
                else -> Gson().fromJson("""{"status":200,"data":{}}""", BaseResponse::class.java)
            }
        } as LiveApi
    ))

    @Test
    fun loadingTheRoomVoteThenVotingAndClosingUseTheLoadedTopic() {
        // The topic id is empty here, so the topic the later requests use can only come from the
        // loaded details.
        viewModel.setRoomAndTopicId("room-1", "")
        viewModel.requestVoteDetails()
        await("the answer") { viewModel.voteTopicId == "topic-1" }
        assertEquals("topic-1", viewModel.voteTopicId)

        viewModel.vote("o1")
        await("the answer") { viewModel.voteDetails?.voteOptions?.single()?.votedNumber == "1" }
        // the answer of the vote replaces the shown details
        assertEquals("1", viewModel.voteDetails?.voteOptions?.single()?.votedNumber)

        viewModel.close()
        // close runs asynchronously, so the test waits for the third recorded call before checking
        // all three.
        await("the answer") { calls.size == 3 }
        // Expected first arguments: the room id for the load, then a vote request built from the
        // loaded topic and the chosen option, then a close request for the room and that topic.
        assertEquals(listOf("room-1", VoteRequest("topic-1", "o1"), CloseVoteRequest("room-1", "topic-1")), calls.map { it.second })
        assertEquals(listOf("getLiveRoomVoteInfo", "userVote", "closeVote"), calls.map { it.first })
    }
}
