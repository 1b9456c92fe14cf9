package com.lannonex.fenbevo

import android.content.Intent
import app.debug.DebugBuildConfig
import com.lannonex.fenbevo.ui.splash.SplashActivity
import org.junit.After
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
 * The app starts from its launcher activity in the App application and moves on to the log-in
 * screen (no one is logged in yet). It is also the start command (README): it prints the screen
 * the start reached.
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
    fun theSplashMovesOnToTheLogInScreen() {
        val build = DebugBuildConfig.BuildData.createOtherBuild("stand-ins", backend.baseUrl(), backend.baseUrl())
        DebugBuildConfig.saveBuildData(build)
        DebugBuildConfig.setCurrentBuild(build)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().get()
        var next: Intent? = null
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            next = shadowOf(splash).nextStartedActivity ?: shadowOf(splash.application).nextStartedActivity
            if (next != null) break
        }
        println("Start reached: ${next?.component?.className}")
        assertTrue(next?.component?.className.orEmpty().endsWith("LoginActivity"))
    }
}
