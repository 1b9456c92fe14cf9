package com.lannonex.fenbevo

import android.content.Intent
import app.debug.DebugBuildConfig
import com.lannonex.fenbevo.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend
import stubs.gateway.Gateway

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
}
