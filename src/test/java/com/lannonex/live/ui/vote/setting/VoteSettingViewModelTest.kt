package com.lannonex.live.ui.vote.setting

import android.app.Application
import com.lannonex.core.model.SuperResult
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.request.CreateVoteRequest
import com.lannonex.user.data.StandInUserApi
import com.lannonex.user.data.StandInUserApi.Companion.awaitResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** The vote setting's submit: the vote goes up to the room and the answer shows it open with its options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoteSettingViewModelTest {

    private val backend = Backend(0).start()
    private val api = StandInUserApi(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun aCreatedVoteIsTheRoomsOpenVote() {
        val host = api.logIn("host")
        val viewModel = VoteSettingViewModel(LiveRepository(api.service(host, LiveApi::class.java)))
        val options = arrayListOf(CreateVoteRequest.Options("tea", 0), CreateVoteRequest.Options("coffee", 1))

        // The block starts createVote, and the value delivered through voteDetails is what gets
        // returned. The cast on the next step throws if that value is not a Success.
        val created = awaitResult(viewModel.voteDetails) {
            viewModel.createVote(CreateVoteRequest("room-1", "What to drink?", null, 5, true, options))
        }

        val details = (created as SuperResult.Success).data
        assertEquals("What to drink?" to "DOING", details.voteTopicInfo?.content to details.voteTopicInfo?.state)
        assertEquals(listOf("tea", "coffee"), details.voteOptions?.map { it.content })
        // Queries the room's vote through the same endpoint path as the app's LiveApi call.
        // Matching ids show that the created vote is the room's open vote.
        val open = api.call(host, "services/live/api/vote/getLiveRoomVoteInfo?roomId=room-1") as JSONObject
        assertEquals(details.voteTopicInfo?.id, open.getJSONObject("voteTopicDTO").getString("id"))
    }
}
