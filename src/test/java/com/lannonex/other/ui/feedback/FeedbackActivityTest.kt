/*
 * Fills FeedbackActivity's fields in the real App under Robolectric, submits, and checks the
 * record the test backend stores. The login returned by signIn must match the stored record's
 * login. The wait on isFinishing comes before the store is read.
 */
package com.lannonex.other.ui.feedback

import android.content.Intent
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** The feedback screen in the app: sent feedback reaches the backend and the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FeedbackActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun sentFeedbackReachesTheBackendAndClosesTheScreen() {
        val ann = standIns.signIn("ann")
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, Intent()).setup().get()
        screen.binding.etContent.setText("the list is empty")
        screen.binding.etPhone.setText("5550100")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
        // Before any picture is chosen, the grid holds only its add tile.
        assertEquals("the picture grid's add tile", 1, screen.binding.recyclerView.childCount)

        screen.binding.tvSubmit.performClick()
        // The screen must finish before the store is read; single then fails if no record, or more
        // than one, was stored.
        await("the screen to close") { screen.isFinishing }
        val sent = standIns.backend.store.records("feedback").single()
        // describe and phone are the stored field names for the feedback text and the contact.
        assertEquals(ann, sent["login"])
        assertEquals("the list is empty", sent["describe"])
        assertEquals("5550100", sent["phone"])
    }
}
