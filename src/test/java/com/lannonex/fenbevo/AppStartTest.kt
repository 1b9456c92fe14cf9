package com.lannonex.fenbevo

import android.app.Activity
import android.content.Intent
import android.view.View
import app.debug.DebugBuildConfig
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.fenbevo.ui.splash.SplashActivity
import com.lannonex.user.AppStandIns
import com.lannonex.user.ui.login.LoginActivity
import com.lannonex.user.ui.login.code.LoginCodeActivity
import com.lannonex.user.ui.login.code.VerificationCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend
import stubs.backend.SignedInApp.Companion.await
import stubs.gateway.Gateway
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit

/**
 * The app starts from its launcher activity in the App application and runs its start until it
 * jumps (no one is logged in yet, so to the log-in screen). It is also the start command (README):
 * it prints the screen the start reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    private val backend = Backend(0).start()
    private val gateway = Gateway(0, backend.store).start()

    @After
    fun stop() {
        gateway.stop()
        backend.stop()
    }

    @Test
    fun theSplashRunsItsStartAndJumps() {
        val build = DebugBuildConfig.BuildData.createOtherBuild("stand-ins", backend.baseUrl(), backend.baseUrl())
        DebugBuildConfig.saveBuildData(build)
        DebugBuildConfig.setCurrentBuild(build)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().get()
        var next: Intent? = null
        for (i in 0 until 200) {
            // ARouter runs its interceptors on its own threads before it posts the start back.
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            next = shadowOf(splash).nextStartedActivity ?: shadowOf(splash.application).nextStartedActivity
            if (next != null) break
        }
        println("Start reached: ${next?.component?.className ?: splash.javaClass.name} (jumped: ${splash.jumped}, toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})")
        assertTrue(splash.completeConditions.values.all { it } && splash.jumped)
        assertEquals("com.lannonex.user.ui.login.LoginActivity", next?.component?.className)
    }

    /**
     * The way in from the start on a phone of 360 by 740 dp, by touch alone: the log-in screen, the
     * phone-code log-in, the code page and each tab of the main screen. On each screen every shown
     * control is of some size, inside the window and reached by a touch at its middle
     * (SCREENS_DIR, when set, gets a picture and a view list of each screen).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    fun theWayInFromTheStartIsTouchableOnAPhone() {
        val standIns = AppStandIns()
        try {
            Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup()
            val login = open(LoginActivity::class.java, "1-login")
            ScreenProbe.touch(login.findViewById<View>(com.lannonex.user.R.id.iv_phone))
            val code = open(LoginCodeActivity::class.java, "2-login-code")
            ScreenProbe.touch(code.binding.etPhone)
            code.binding.etPhone.setText("13800000030")
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
            val out = System.out
            val printed = ByteArrayOutputStream()
            System.setOut(PrintStream(printed, true))
            val page = try {
                ScreenProbe.touch(code.binding.tvGetCode)
                open(VerificationCodeActivity::class.java, "3-verification-code")
            } finally {
                System.setOut(out)
            }
            page.binding.codeInput.editText.setText(Regex("verification code for 13800000030: (\\d+)").find(printed.toString())!!.groupValues[1])
            val main = open(MainActivity::class.java, "4-main-tab0")
            for (tab in 1 until main.binding.tabLayout.tabCount) {
                ScreenProbe.touch(main.binding.tabLayout.getTabAt(tab)!!.view)
                assertEquals(tab, main.binding.viewPager.currentItem)
                seen(main, "4-main-tab$tab")
            }
        } finally {
            standIns.stop()
        }
    }

    /** Opens the screen the app started last, which is to be of [type]. */
    private fun <T : Activity> open(type: Class<T>, name: String): T {
        var intent: Intent? = null
        await("the start of ${type.simpleName}") {
            // ARouter starts screens from its own threads, and the start and log-in wait on timers.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { seen(it, name) }
    }

    private fun seen(activity: Activity, name: String) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ScreenProbe.look(activity, name)
        assertEquals("$name: ", "$name: " + ScreenProbe.faults(activity.window.decorView).joinToString("; "))
    }
}
