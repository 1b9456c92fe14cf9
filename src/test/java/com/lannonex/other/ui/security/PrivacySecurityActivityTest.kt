package com.lannonex.other.ui.security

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
import stubs.backend.SignedInApp.Companion.await

/** Privacy and security: the show-location switch is saved to the user's settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PrivacySecurityActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun theLocationSwitchSavesTheSetting() {
        val ann = standIns.signIn("ann")
        val screen = Robolectric.buildActivity(PrivacySecurityActivity::class.java, Intent()).setup().get()
        assertEquals(false, screen.binding.swLocation.check)

        screen.binding.swLocation.performClick()
        await("the saved setting") { standIns.backend.store.user(ann)["showLocation"] == true }
        assertEquals(true, screen.binding.swLocation.check)
    }
}
