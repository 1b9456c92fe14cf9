/*
 * Follows a password log-in from a device the account has not used, through the safety check, to
 * the main screen. The account first logs in over HTTP with a different deviceId, so the backend
 * knows only that device. The app's log-in then leads to SafetyVerificationActivity with the phone
 * and region; the code the backend sends is caught by redirecting System.out while tvGetCode is
 * tapped, then parsed from the printed line. Sending the code back must start MainActivity, sign
 * in as that account and leave two devices on record for it.
 */
package com.lannonex.user.ui.login

import android.content.Intent
import com.lannonex.user.ui.login.pwd.LoginPwdActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.lannonex.base.service.user.UserHelper
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The log-in's safety check: a password log-in from a device new to the account goes to it; it has the backend text a code to the account's phone and signs in with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SafetyVerificationActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aPasswordLogInFromANewDeviceGoesToTheSafetyCheck_whichSendsACodeAndSignsInWithIt() {
        val phone = "13800000030"
        // the account signed in before on another phone only
        OkHttpClient().newCall(Request.Builder().url(standIns.backend.baseUrl() + "auth/login").header("deviceId", "an-old-phone")
            .post("""{"username":"$phone","password":"secret1","countryCode":"86"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val password = Robolectric.buildActivity(LoginPwdActivity::class.java).setup().get()
        password.binding.etId.setText(phone)
        password.binding.etPwd.setText("secret1")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the buttons' click throttle
        password.binding.tvLogin.performClick()
        // The safety screen is built from the intent standIns reports as started, so it gets the
        // extras the log-in screen put in.
        val activity = Robolectric.buildActivity(SafetyVerificationActivity::class.java, standIns.started()).setup().get()
        // The extras must carry the typed phone and region 86, the one the earlier HTTP log-in
        // used.
        assertEquals(phone to "86", activity.number to activity.regionCode)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val out = System.out
        val printed = ByteArrayOutputStream()
        // System.out is swapped for an autoflushing stream so the backend's printed code is
        // captured; the finally block puts the old stream back even if the wait fails.
        System.setOut(PrintStream(printed, true))
        try {
            activity.binding.tvGetCode.performClick()
            // The wait ends once tvGetCode is disabled after the tap.
            await("the code") { !activity.binding.tvGetCode.isEnabled }
        } finally {
            System.setOut(out)
        }
        // The regex takes the digits after this phone's line in the captured output, or null if
        // there is none, which the next assertion reports.
        val code = Regex("verification code for $phone: (\\d+)").find(printed.toString())?.groupValues?.get(1)
        assertNotNull("the backend texted no code to $phone", code)

        activity.binding.etCode.setText(code)
        activity.binding.titlebar.rightView.performClick()

        // The log-in waits up to 3 s for the IM before it opens the main screen.
        var next: Intent? = null
        // nextStartedActivity hands each intent back only once, so a found intent is kept across
        // polls.
        await("the main screen") { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: next; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        assertEquals(true, UserHelper.isLoggedIn())
        // The signed-in id must be the login of the single store user whose username is the phone.
        assertEquals(standIns.backend.store.users.values.single { it["username"] == phone }["login"], UserHelper.userId)
        // Two devices are expected: the old one from the HTTP log-in and this one, recorded after
        // the verified code.
        assertEquals("this phone remembered", 2, standIns.backend.store.devices[UserHelper.userId]?.size)
    }
}
