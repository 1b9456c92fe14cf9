/*
 * Drives a new user's first main screen from sign-in to a saved profile. It signs in through
 * standIns, starts MainActivity with the new-user extra, finds the profile sheet by its fragment
 * tag, fills in the name, picks female and taps done. The checks read the saved user from the
 * backend's store by login, so one run covers the sheet, its view model and the request together.
 * standIns is stopped after each test by the @After method.
 */
package com.lannonex.user.ui.info.improveinfo

import android.content.Intent
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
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

/** A new user's first main screen: the profile sheet comes up, and the name and gender picked on it are saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ImproveInfoDialogFragmentTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aNewUserCompletesTheProfileSheetOnTheMainScreen() {
        val ann = standIns.signIn("ann")
        // setup() takes the activity through create, start and resume; the next line casts the
        // tagged fragment at once, so the sheet must already be added by the time setup returns.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("/key/new/user", true)).setup().get()
        val sheet = main.supportFragmentManager.findFragmentByTag("REGISTER_FRAGMENT_DIALOG_IMPROVE_INFO") as ImproveInfoDialogFragment
        await("the sheet") { sheet.isResumed }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the buttons' click throttle

        // The edit icon is tapped before typing so that the name field is enabled, which the
        // assertion right after checks.
        sheet.binding.ivEdit.performClick()
        assertEquals(true, sheet.binding.etName.isEnabled)
        sheet.binding.etName.setText("Annie")
        sheet.binding.llFemale.performClick()
        assertEquals(true, sheet.binding.tvFemale.isSelected)
        sheet.binding.tvDone.performClick()

        await("the sheet to close") { main.supportFragmentManager.findFragmentByTag("REGISTER_FRAGMENT_DIALOG_IMPROVE_INFO") == null }
        val user = standIns.backend.store.users.values.single { it["login"] == ann }
        assertEquals("Annie", user["nickname"])
        // Picking female must store gender 2; the store's map gives the value back as some Number
        // type, so it is widened to Long before the comparison.
        assertEquals(2L, (user["gender"] as Number).toLong())
    }
}
