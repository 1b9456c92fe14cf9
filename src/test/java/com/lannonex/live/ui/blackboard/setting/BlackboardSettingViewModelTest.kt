/*
 * Checks that the blackboard setting view model publishes to the room through a real
 * LiveRepository backed by a local Backend, whose "blackboard" records are read back for the
 * asserts. Each test builds a view model, initializes it with a room context and an optional
 * already published BlackboardBean, then submits text or an image. awaitResult wraps each submit
 * and returns whatever submitResult then holds. A submit the view model refuses must leave the
 * store unchanged.
 */
package com.lannonex.live.ui.blackboard.setting

import android.app.Application
import com.google.gson.Gson
import com.lannonex.base.data.model.live.room.JoinTargetRoomIntent
import com.lannonex.core.model.SuperResult
import com.lannonex.live.data.model.blackboard.BlackboardBean
import com.lannonex.live.data.model.room.JoinRoomResult
import com.lannonex.live.data.model.room.RoomDetails
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.support.room.RoomViewModelApi
import com.lannonex.live.ui.room.audio.core.AudioRoomContext
import com.lannonex.user.data.StandInUserApi
import com.lannonex.user.data.StandInUserApi.Companion.awaitResult
import com.lannonex.user.data.StandInUserApi.Companion.none
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** The blackboard setting's submit: text or the already published image goes to the room; an image it can't use is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlackboardSettingViewModelTest {

    /**
     * Started once per test instance and stopped in stop(), so every test sees an empty store
     * apart from what the Backend seeds.
     */
    private val backend = Backend(0).start()
    /**
     * Issues the log-ins and builds the authorized Retrofit services that the view models use.
     */
    private val api = StandInUserApi(backend)

    @After
    fun stop() = backend.stop()

    /**
     * Builds a view model signed in as "host" and bound to room "room-1". Passing a bean is how a
     * test says a blackboard was already published before this edit.
     */
    private fun viewModel(published: BlackboardBean?) = BlackboardSettingViewModel(
        LiveRepository(api.service(api.logIn("host"), LiveApi::class.java))
    ).apply {
        // Only the id is set. The RoomDetails parsed from it supplies the room id that the submits
        // send.
        val room = Gson().fromJson("""{"id":"room-1"}""", RoomDetails::class.java)
        // The same room id is given to the join intent so that both views of the room agree.
        initialize(AudioRoomContext(none(RoomViewModelApi::class.java), JoinRoomResult(null, null, room), JoinTargetRoomIntent("room-1")), published)
    }

    /**
     * Recomputed on every read, so each assert sees the store as it is at that moment. Each record
     * becomes [roomId, type, content, imageInfo], and a missing field reads as null.
     */
    private val published get() = backend.store.records("blackboard").map { listOf(it["roomId"], it["type"], it["content"], it["imageInfo"]) }

    @Test
    fun textIsPublishedToTheRoom() {
        val viewModel = viewModel(null)
        // The cast fails the test if the submit produced anything other than Success.
        val result = awaitResult(viewModel.submitResult) { viewModel.submitText("quiet please") }
        assertEquals("quiet please", (result as SuperResult.Success).data.content)
        // A text blackboard is stored with type TEXT and no imageInfo.
        assertEquals(listOf(listOf("room-1", "TEXT", "quiet please", null)), published)
    }

    @Test
    fun withoutANewImageThePublishedOneIsSentAgainElseTheSubmitFails() {
        // Editing case: the view model starts from a bean whose image is already uploaded.
        val editing = viewModel(BlackboardBean().apply { imageInfo = BlackboardBean.ImageInfo("http://o/big.jpg", "http://o/small.jpg") })
        // No new original and no new thumbnail, so the existing URLs are sent unchanged.
        awaitResult(editing.submitResult) { editing.submitImage(null, null) }
        assertEquals(
            listOf(listOf("room-1", "IMAGE", null, mapOf("originalImageUrl" to "http://o/big.jpg", "abbreviatedImageUrl" to "http://o/small.jpg"))),
            published
        )

        // No earlier image to fall back on, so an empty image submit has nothing to send.
        val fresh = viewModel(null)
        assertTrue(awaitResult(fresh.submitResult) { fresh.submitImage(null, null) } is SuperResult.Failure)
        // an original without its thumbnail is not uploaded
        assertTrue(awaitResult(fresh.submitResult) { fresh.submitImage("/sdcard/a.jpg", null) } is SuperResult.Failure)
        // Still the single record from the editing view model, which shows that both refused
        // submits stored nothing.
        assertEquals(1, published.size)
    }
}
