/*
 * Exercises the daily sign-in from the home screen end to end, and one cell of the sign-in grid on
 * its own. The first test starts MainActivity with a signed-in user and opens the dialog from the
 * home tab's icon. It then signs in and waits until the button turns off and the home tab's streak
 * count moves from 0 to 1. The second test binds a parsed SignInInfoBean straight into
 * DailySignGiftView. A fresh AppStandIns backs each test and is stopped after it.
 */
package com.lannonex.fenbevo.ui.main.home.sign

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.sign.SignInInfoBean
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.fenbevo.ui.main.home.HomeFragment
import com.lannonex.fenbevo.ui.main.home.sign.widget.DailySignGiftView
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** The daily sign-in from the home tab: offered once a day, and no longer once signed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeSignInDialogFragmentTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun theDialogSignsInOnceAndThenOffersNoSecondSignIn() {
        standIns.signIn("ann")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The tip shows the streak. Waiting for 0 makes sure the home tab has loaded today's state
        // before anyone signs in.
        await("today's sign-in state") { home.binding.signInTip.text.toString() == "0" }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttle
        home.binding.signInIcon.performClick()
        // Runs the work posted by the click, so the dialog fragment is added before it is looked
        // up by tag.
        ShadowLooper.idleMainLooper()
        val dialog = home.childFragmentManager.findFragmentByTag("HomeSignInDialogFragment") as HomeSignInDialogFragment
        val signIn = dialog.binding.dailySignView.findViewById<TextView>(R.id.tv_gift_sign_in)
        // The sign-in button sits inside dailySignView and is enabled while today is unsigned.
        assertTrue("offered before signing", signIn.isEnabled)

        // Moves the clock on by a second again before the next click, as was done before the icon
        // click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        signIn.performClick()
        // The button turns off once the sign-in has gone through, so no second sign-in is offered.
        await("signed in") { !signIn.isEnabled }
        await("the home tab's streak") { home.binding.signInTip.text.toString() == "1" }
    }

    @Test
    fun aSignedDayIsMarkedOnItsOwnCell() {
        val days = DailySignGiftView(RuntimeEnvironment.getApplication())
        // Only DAY_ONE is marked signed, so its tag view fl_one_sign_tag is expected to show.
        days.bindSignInInfo(Gson().fromJson("""{"signInGiftDTOList":[{"signInDayType":"DAY_ONE","signInStatusType":"SIGN_IN"}]}""", SignInInfoBean::class.java))
        assertEquals(View.VISIBLE, days.findViewById<View>(R.id.fl_one_sign_tag).visibility)
    }
}
