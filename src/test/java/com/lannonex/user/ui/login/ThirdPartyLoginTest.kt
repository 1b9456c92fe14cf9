package com.lannonex.user.ui.login

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.view.View
import com.lannonex.base.service.user.UserHelper
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/**
 * Google and Facebook log-in from the log-in screen: the sign-in answers for the account the device
 * holds, the backend makes or finds that user, and the main screen opens; with no account the
 * sign-in ends in the screen's failure toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ThirdPartyLoginTest {

    private val standIns = AppStandIns()
    private val accounts = AccountManager.get(RuntimeEnvironment.getApplication())

    @After
    fun stop() = standIns.stop()

    /** Taps [way] on a new log-in screen and lets the sign-in screen it starts answer; gives the log-in screen. */
    private fun tap(way: Int): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttle
        login.findViewById<View>(way).performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val signIn = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        shadowOf(login).receiveResult(started.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        return login
    }

    /** Signs in with [way] as the only account of [type] the device holds, [name]; gives the user. */
    private fun signIn(way: Int, type: String, name: String): String {
        accounts.getAccountsByType(type).forEach { accounts.removeAccountExplicitly(it) }
        shadowOf(accounts).addAccount(Account(name, type))
        tap(way)
        var next: Intent? = null
        await("the main screen") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: next
            next?.component?.className == MainActivity::class.java.name
        }
        return UserHelper.userId!!
    }

    private fun failsWithNoAccount(way: Int, message: Int) {
        tap(way)
        await("the failure") { ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(message) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun googleSignsInEachAccountAsItsOwnUser() {
        failsWithNoAccount(R.id.iv_google, R.string.user_login_failed)
        val ann = signIn(R.id.iv_google, "com.google", "ann@example.com")
        val bob = signIn(R.id.iv_google, "com.google", "bob@example.com")
        assertNotEquals(ann, bob)
        assertEquals(ann, signIn(R.id.iv_google, "com.google", "ann@example.com"))
    }

    @Test
    fun facebookSignsInEachAccountAsItsOwnUser() {
        failsWithNoAccount(R.id.layout_facebook, R.string.user_login_cancel)
        val ann = signIn(R.id.layout_facebook, "com.facebook.auth.login", "ann")
        val bob = signIn(R.id.layout_facebook, "com.facebook.auth.login", "bob")
        assertNotEquals(ann, bob)
        assertEquals(ann, signIn(R.id.layout_facebook, "com.facebook.auth.login", "ann"))
    }
}
