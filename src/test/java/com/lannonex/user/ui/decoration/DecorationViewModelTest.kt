/*
 * Calls DecorationViewModel.saveDecorations directly on a backend started in the test. The
 * backpack holds two frames, both off. Saving frame2 must return it as the result of
 * decorationList and set only its "enable" flag in the store.
 */
package com.lannonex.user.ui.decoration

import android.app.Application
import com.lannonex.core.model.SuperResult
import com.lannonex.user.data.StandInUserApi
import com.lannonex.user.data.StandInUserApi.Companion.awaitResult
import com.lannonex.user.data.model.decoration.DecorationItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** Wearing a decoration from the backpack, as the decoration screen's save does, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecorationViewModelTest {

    private val backend = Backend(0).start()
    private val api = StandInUserApi(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun savingAFrameWearsItAndLeavesTheOtherOrnamentOff() {
        val ann = api.logIn("ann")
        // The pack key is built from the login, not from the session that api.logIn returns.
        val pack = backend.store.records("pack:" + api.loginOf(ann))
        for (id in listOf("frame1", "frame2")) {
            pack.add(linkedMapOf<String, Any>("id" to id, "contentId" to id, "backpackType" to "ORNAMENTS", "childType" to "FRAME", "enable" to false))
        }
        val viewModel = DecorationViewModel(api.repository(ann))
        // Only contentId and childType are set; saving picks the pack item by them.
        val frame = DecorationItem().apply { contentId = "frame2"; childType = "FRAME" }

        // awaitResult blocks until decorationList holds the result of the save.
        val saved = awaitResult(viewModel.decorationList) { viewModel.saveDecorations(listOf(frame)) }

        // The saved list holds only frame2, by its backpack id.
        assertEquals(listOf("frame2"), (saved as SuperResult.Success).data.map { it.id })
        // In pack order frame1 stays off and frame2 is now worn.
        assertEquals(listOf(false, true), pack.map { it["enable"] })
    }
}
