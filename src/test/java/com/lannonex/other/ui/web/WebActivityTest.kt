package com.lannonex.other.ui.web

import android.content.Intent
import com.lannonex.fenbevo.App
import com.lannonex.other.ui.web.engine.StandardJsInterface
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The web screen's page talks to the app through the bridge it is handed ("Android"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aPagesToastShows() {
        standIns.signIn("ann")
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("/key/url", standIns.backend.baseUrl())).setup().get()
        val bridge = shadowOf(web.webFragment.getWebView()).getJavascriptInterface("Android") as StandardJsInterface

        // A page's calls come on the WebView's bridge thread.
        Thread { bridge.showToast("Saved") }.apply { start(); join() }
        ShadowLooper.idleMainLooper()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }
}
