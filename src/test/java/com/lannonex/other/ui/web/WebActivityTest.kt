/*
 * Exercises WebActivity and its JavaScript bridge, the StandardJsInterface registered on the
 * WebView under "Android", reached through Robolectric's WebView shadow instead of a real page.
 * webViewOn opens the screen on an app page built by H5Navigator, then replays a navigation by
 * calling the WebViewClient's onPageStarted and onPageFinished with another URL, so tests can
 * compare the app's own pages with an outside address. The tests check that the token is injected
 * and user data handed out only on app pages, that an outside page's bridge neither clears nor
 * reads stored values, and that a RoomWebDialog comes back with its title after recreate.
 */
package com.lannonex.other.ui.web

import android.content.Intent
import android.webkit.WebView
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.fenbevo.App
import com.lannonex.other.ui.web.engine.StandardJsInterface
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
        // The toast posted from the bridge thread shows only once the main looper runs.
        ShadowLooper.idleMainLooper()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    /** The web screen on one of the app's pages, gone on to [url] (as a link the user follows). */
    private fun webViewOn(url: String): WebView {
        val view = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("/key/url", H5Navigator.toH5Url("/help"))).setup().get().webFragment.getWebView()
        // The shadow WebView loads nothing, so the client's page callbacks are called by hand with
        // the followed URL.
        shadowOf(view).webViewClient.run { onPageStarted(view, url, null); onPageFinished(view, url) }
        return view
    }

    private fun WebView.bridge() = shadowOf(this).getJavascriptInterface("Android") as StandardJsInterface

    @Test
    fun theTokenIsWrittenIntoTheAppsOwnPagesOnly() {
        standIns.signIn("ann")
        // lastEvaluatedJavascript holds the last script given to evaluateJavascript; null on the
        // outside page means no script ran there at all.
        assertTrue(shadowOf(webViewOn(H5Navigator.toH5Url("/rank"))).lastEvaluatedJavascript.contains(UserHelper.token!!))
        assertNull(shadowOf(webViewOn("https://elsewhere.example/")).lastEvaluatedJavascript)
    }

    @Test
    fun theUsersDataGoesToTheAppsOwnPagesOnly() {
        standIns.signIn("ann")
        assertTrue(webViewOn(H5Navigator.toH5Url("/rank")).bridge().getUserFile().contains(UserHelper.token!!))
        // The same bridge call on an outside page must leave the token out.
        assertFalse(webViewOn("https://elsewhere.example/").bridge().getUserFile().contains(UserHelper.token!!))
    }

    @Test
    fun anOutsidePageNeitherReadsNorChangesTheAppsStore() {
        // The app page stores theme=dark; the outside page then tries to remove it with null and
        // to read it.
        webViewOn(H5Navigator.toH5Url("/rank")).bridge().setLocalInfo("theme", "dark")
        val outside = webViewOn("https://elsewhere.example/").bridge()
        outside.setLocalInfo("theme", null)
        // The outside page reads "" as if nothing were stored.
        assertEquals("", outside.getLocalInfo("theme"))
        // A fresh bridge still reads dark, so the outside page's removal had no effect.
        assertEquals("dark", StandardJsInterface().getLocalInfo("theme"))
    }

    @Test
    fun aRoomPageDialogIsMadeAnewWithTheScreen() {
        // Kept as the controller so recreate() can rebuild the activity and its fragments.
        val screen = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("/key/url", H5Navigator.toH5Url("/help"))).setup()
        RoomWebDialog.newInstance("/rank", "Rank").show(screen.get().supportFragmentManager, "room")
        ShadowLooper.idleMainLooper()

        // The restored dialog, found again by its "room" tag, is expected to show the title given
        // to newInstance.
        screen.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals("Rank", (screen.get().supportFragmentManager.findFragmentByTag("room") as RoomWebDialog).binding.tvTitle.text.toString())
    }
}
