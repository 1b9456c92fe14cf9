/*
 * Drives the phone-code log-in screens under Robolectric against the backend held by standIns,
 * which is stopped after each test. The backend prints each texted code to standard output, so
 * sendCode swaps System.out for a buffer around the Get Code tap and pulls the digits out with a
 * regex. One test follows the intent the screen starts to the code page and types the code there.
 * Another logs in through the view model with a wrong code. The third opens the region picker and
 * taps a row whose dial code differs from the one shown.
 */
package com.lannonex.user.ui.login.code

import android.content.Intent
import android.view.View
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.fenbevo.App
import com.lannonex.other.ui.region.RegionAdapter
import com.lannonex.other.ui.region.RegionSelectorDialogFragment
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit

/** Phone-code log-in: the code screen has the backend text a code, and that code, typed on the code page, signs the user in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginCodeActivityTest {

    /**
     * Holds the backend and app wiring for one test; stop() after each test shuts it down so no
     * state carries into the next test.
     */
    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /** Types [phone] on the code screen and taps Get Code; gives the screen and the code the backend texted. */
    private fun sendCode(phone: String): Pair<LoginCodeActivity, String> {
        val activity = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        activity.binding.etPhone.setText(phone)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
        // The real stream is kept so the finally block can restore it even when the wait below
        // fails or times out.
        val out = System.out
        val printed = ByteArrayOutputStream()
        // Autoflush on the PrintStream puts each printed line in the buffer at once, so the regex
        // below sees it without an explicit flush.
        System.setOut(PrintStream(printed, true))
        try {
            activity.binding.tvGetCode.performClick()
            // Any value ends the wait, success or failure, so the next line must check that it was
            // not a failure.
            await("the code") { activity.loginViewModel.getVerifyCodeLiveData().value != null }
        } finally {
            System.setOut(out)
        }
        assertEquals(null, activity.loginViewModel.getVerifyCodeLiveData().failureValue)
        // Captures the digits after "verification code for <phone>: ", for example "123456" from
        // "verification code for 13800000020: 123456". The result is null when no such line was
        // printed, which the assert below turns into a readable failure.
        val code = Regex("verification code for $phone: (\\d+)").find(printed.toString())?.groupValues?.get(1)
        assertNotNull("the backend texted no code to $phone", code)
        return activity to code!!
    }

    private fun logIn(activity: LoginCodeActivity, phone: String, code: String) {
        val viewModel = activity.loginViewModel
        // The dial code comes from the view model's current region; the !! fails the test if none
        // is set.
        viewModel.loginWithCode(viewModel.getRegion().getRegionCode(false)!!, phone, code)
        // A failed log-in also sets a value and ends the wait, so callers inspect the success or
        // failure value themselves.
        await("the log-in") { viewModel.userInfoLiveData.value != null }
    }

    @Test
    fun theTextedCodeSignsTheUserIn() {
        val (activity, code) = sendCode("13800000020")
        // nextStartedActivity hands out each started intent only once, so the loop keeps the last
        // non-null one in next rather than losing it on the following poll.
        var next: Intent? = null
        await("the code page") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: next
            next?.component?.className == VerificationCodeActivity::class.java.name
        }
        // The number reaches the code page as the "/key/number" extra of the intent that starts
        // it.
        assertEquals("13800000020", next!!.getStringExtra("/key/number"))
        // The texted code, typed into the code page's boxes, logs in once all its digits are in.
        val page = Robolectric.buildActivity(VerificationCodeActivity::class.java, next).setup().get()
        page.binding.codeInput.editText.setText(code)
        // singleOrNull gives null when zero users or more than one user have this username, so in
        // both cases the wait keeps failing until it times out.
        await("the log-in") { UserHelper.userId != null && UserHelper.userId == standIns.backend.store.users.values.singleOrNull { it["username"] == "13800000020" }?.get("login") }
    }

    @Test
    fun aWrongCodeIsRefusedAndNoOneIsSignedIn() {
        val (activity, code) = sendCode("13800000021")
        // Any six-digit code other than the texted one is wrong: "000000" normally, or "000001"
        // when the texted code happens to be "000000".
        logIn(activity, "13800000021", if (code == "000000") "000001" else "000000")
        assertEquals("wrong verification code", activity.loginViewModel.userInfoLiveData.failureValue?.message)
        // A refused code must leave UserHelper with no signed-in user.
        assertFalse(UserHelper.isLoggedIn())
    }

    @Test
    fun aRegionTappedInThePickersListShowsItsDialCode() {
        val activity = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
        activity.binding.layoutRegion.performClick()
        var pick: Pair<View, RegionBean>? = null
        // Each poll advances the main looper by 50 ms so the dialog can show and lay out its rows.
        // It then pairs every visible row with its adapter item and keeps the first RegionBean
        // whose code differs from the one on screen, so the tap must change the text.
        await("a region row of another code") {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val list = (activity.supportFragmentManager.findFragmentByTag("REGION_SELECTOR") as? RegionSelectorDialogFragment)?.binding?.recyclerView
            pick = list?.let { rv -> (0 until rv.childCount).map(rv::getChildAt) }?.mapNotNull { row ->
                ((list.adapter as RegionAdapter).getItems()[list.getChildAdapterPosition(row)] as? RegionBean)?.let { row to it }
            }?.firstOrNull { it.second.getRegionCode() != activity.binding.tvRegionCode.text.toString() }
            pick != null
        }
        pick!!.first.performClick()
        // Runs the work the click posted, so the region code view is updated before the assertion
        // reads it.
        ShadowLooper.idleMainLooper()
        assertEquals(pick!!.second.getRegionCode(), activity.binding.tvRegionCode.text.toString())
    }
}
