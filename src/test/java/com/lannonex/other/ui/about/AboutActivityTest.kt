/*
 * Drives AboutActivity and MainActivity inside the real App under Robolectric. AppStandIns
 * supplies a signed-in user and a backend whose store holds an ANDROID version record.
 * offerANewerVersion must run before any screen is built, so that the version checks find the
 * record. upgradeDialog finds the dialog fragment by its tag, and await polls it until it shows.
 * After each test the global view model owner is cleared before the backend stops.
 */
package com.lannonex.other.ui.about

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lannonex.core.vm.viewmodel.GlobalViewModelOwner
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.other.ui.upgrade.AppUpgradeDialog
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** About's version check: a newer version on offer shows the upgrade dialog over About, not under it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AboutActivityTest {

    /**
     * Owns the test backend and sign-in for this test; stop releases them after each test.
     */
    private val standIns = AppStandIns()

    @After
    fun stop() {
        GlobalViewModelOwner.get().onCleared() // its version check holds this test's backend
        standIns.stop()
    }

    private fun offerANewerVersion() {
        standIns.signIn("ann")
        // The record has no download address field, which the second test relies on to reach the
        // app store.
        standIns.backend.store.records("versions")
            .add(linkedMapOf("version" to "2.0", "inVersion" to "2", "title" to "2.0", "content" to "New", "systemType" to "ANDROID"))
    }

    /**
     * Null until a fragment with that tag is attached, so awaits can poll it.
     */
    private fun FragmentActivity.upgradeDialog() = supportFragmentManager.findFragmentByTag("AppUpgradeDialog") as? AppUpgradeDialog

    @Test
    fun aNewerVersionOfferedFromAboutShowsTheUpgradeDialog() {
        offerANewerVersion()
        // The main screen's own check offers it first; About then goes over the main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        await("the main screen's upgrade dialog") { main.get().upgradeDialog() != null }
        // The main screen's dialog is dismissed and the screen paused and stopped before About is
        // built, as when About opens over it.
        main.get().upgradeDialog()!!.dismiss()
        main.pause().stop()
        val about = Robolectric.buildActivity(AboutActivity::class.java, Intent()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the item's click throttle

        about.binding.checkVersionItem.performClick()
        // Passes only once About's own fragment manager holds the dialog and its window is
        // showing.
        await("About's upgrade dialog") { about.upgradeDialog()?.dialog?.isShowing == true }
    }

    @Test
    fun updateOnAVersionWithNoAddressOpensTheAppStore() {
        offerANewerVersion()
        val about = Robolectric.buildActivity(AboutActivity::class.java, Intent()).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the item's click throttle
        about.binding.checkVersionItem.performClick()
        await("About's upgrade dialog") { about.upgradeDialog()?.dialog?.isShowing == true }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle

        about.upgradeDialog()!!.binding.btnUpdate.performClick()
        // Drains every activity start recorded for About, in order, as data strings; the assertion
        // message lists them on failure.
        val started = generateSequence { shadowOf(about).nextStartedActivity }.map { it.dataString }.toList()
        // With no address in the version record, the update button must start the market details
        // page for this app's package.
        assertTrue(started.toString(), "market://details?id=" + about.packageName in started)
    }
}
