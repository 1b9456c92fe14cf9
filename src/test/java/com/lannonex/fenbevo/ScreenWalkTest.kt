package com.lannonex.fenbevo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.fenbevo.ui.splash.SplashActivity
import com.lannonex.user.AppStandIns
import com.lannonex.user.ui.login.LoginActivity
import com.lannonex.user.ui.login.code.LoginCodeActivity
import com.lannonex.user.ui.login.code.VerificationCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch alone: the launcher, the log-in
 * screen, the phone-code log-in and the main screen's tabs. Each screen's shown controls are to be
 * of some size, inside the window and reached by a touch at their middle.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        assertEquals(type.name, intent?.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return activity
    }

    private fun check(activity: Activity, name: String) {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        ScreenProbe.look(activity, name)
        assertEquals("$name: ", "$name: " + ScreenProbe.faults(activity.window.decorView).joinToString("; "))
    }

    @Test
    fun theWayInFromTheStartIsTouchable() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().get()
        ScreenProbe.look(splash, "0-splash")
        var next: Intent? = null
        await("the start's jump") {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            next = shadowOf(splash.application).nextStartedActivity
            next != null
        }
        val login = open(LoginActivity::class.java, next)
        check(login, "1-login")

        ScreenProbe.touch(login.findViewById<View>(com.lannonex.user.R.id.iv_phone))
        val code = open(LoginCodeActivity::class.java, standIns.started())
        check(code, "2-login-code")
        ScreenProbe.touch(code.binding.etPhone)
        code.binding.etPhone.setText("13800000030")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val out = System.out
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        val page = try {
            ScreenProbe.touch(code.binding.tvGetCode)
            open(VerificationCodeActivity::class.java, standIns.started())
        } finally {
            System.setOut(out)
        }
        check(page, "3-verification-code")
        val texted = Regex("verification code for 13800000030: (\\d+)").find(printed.toString())!!.groupValues[1]
        page.binding.codeInput.editText.setText(texted)

        val main = open(MainActivity::class.java, standIns.started())
        check(main, "4-main-tab0")
        for (tab in 1 until main.binding.tabLayout.tabCount) {
            ScreenProbe.touch(main.binding.tabLayout.getTabAt(tab)!!.view)
            assertEquals(tab, main.binding.viewPager.currentItem)
            check(main, "4-main-tab$tab")
        }
    }
}
