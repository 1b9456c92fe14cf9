/*
 * Walks the whole password path through the app screens: from the code log-in screen to password
 * log-in, on to forgot-password, setting a new password there with a texted code, and back to log
 * in with it. Each click starts an intent that standIns.started() hands back, and Robolectric
 * builds the next screen from that intent. Standard output is captured around Get Code, because
 * the backend prints the texted code there. The log-in screen built early stays alive and is used
 * again once the forgot-password page finishes.
 */
package com.lannonex.user.ui.login.pwd

import com.lannonex.base.service.user.UserHelper
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.ui.info.password.ForgotPasswordActivity
import com.lannonex.user.ui.login.code.LoginCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit

/** Password log-in, opened from the code log-in screen, with a password set on its forgot-password page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginPwdActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun thePasswordSetThroughForgotPasswordLogsTheUserIn() {
        val phone = "13800000040"
        // Creates the account for this phone; the id it returns is the one UserHelper must report
        // after the log-in.
        val me = standIns.account(phone)
        val codeScreen = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the buttons' click throttle
        codeScreen.binding.tvPwdLogin.performClick()
        // The intent started by the tap on the password link.
        val screen = Robolectric.buildActivity(LoginPwdActivity::class.java, standIns.started()).setup().get()
        screen.binding.tvForgetPwd.performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, standIns.started()).setup().get()

        forgot.binding.etNumber.setText(phone)
        val out = System.out
        val printed = ByteArrayOutputStream()
        // Autoflush makes the backend's printed code line reach the buffer at once; System.out is
        // restored in finally even if the wait fails.
        System.setOut(PrintStream(printed, true))
        try {
            forgot.binding.tvGetCode.performClick()
            await("the code") { forgot.viewModel.verifyCodeLiveData.value != null }
        } finally {
            System.setOut(out)
        }
        // The !! fails the test when no code line for this phone was printed.
        forgot.binding.etCode.setText(Regex("verification code for $phone: (\\d+)").find(printed.toString())!!.groupValues[1])
        forgot.binding.etPassword.setText("12345")
        forgot.binding.etPasswordAgain.setText("12345")
        // A five-character password with a matching confirmation still leaves Submit disabled.
        assertFalse("a short password is refused", forgot.binding.tvSubmit.isEnabled)
        forgot.binding.etPassword.setText("secret1")
        forgot.binding.etPasswordAgain.setText("secret1")
        forgot.binding.tvSubmit.performClick()
        // The page finishing is taken as the sign that the new password was accepted.
        await("the new password") { forgot.isFinishing }

        screen.binding.etId.setText(phone)
        // With a number but no password, the Login button stays disabled.
        assertFalse("an empty password is refused", screen.binding.tvLogin.isEnabled)
        screen.binding.etPwd.setText("secret1")
        screen.binding.tvLogin.performClick()
        await("the log-in") { UserHelper.isLoggedIn() }
        assertEquals(me, UserHelper.userId)
    }
}
