/*
 * Checks two behaviours of the base activity. During creation it sets the content view and then
 * calls three set-up hooks in a fixed order. Its loading dialog stays up until every id that
 * showed it has hidden it. RecordingActivity logs each hook into calls, and the dialog fragment
 * test uses it as well.
 */
package com.lannonex.core.component

import android.app.Application
import android.os.Bundle
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuperActivityTest {

    class RecordingActivity : SuperActivity() {
        val calls = ArrayList<String>()

        override fun getLayoutResId(): Int = android.R.layout.simple_list_item_1

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so it is in place when the content is
            // inflated.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun onInitializeBefore() {
            // Records whether the layout's text view already exists, which shows that the content
            // was set before this hook ran.
            calls.add("before:" + (findViewById<View>(android.R.id.text1) != null))
        }

        override fun onInitialize() {
            calls.add("initialize")
        }

        override fun onInitializeAfter() {
            calls.add("after")
        }
    }

    @Test
    fun create_setsTheContentThenRunsTheHooksInOrder() {
        val activity = Robolectric.buildActivity(RecordingActivity::class.java).create().get()

        assertEquals(listOf("before:true", "initialize", "after"), activity.calls)
    }

    @Test
    fun loading_staysUntilEveryCallerHidesIt() {
        val activity = Robolectric.buildActivity(RecordingActivity::class.java).setup().get()

        // Two ids show loading; the same dialog must stay up after id 1 hides it and close only
        // once id 2 does.
        activity.showLoading(1)
        activity.showLoading(2)
        val dialog = ShadowDialog.getLatestDialog()
        activity.hideLoading(1)
        assertTrue(dialog.isShowing)
        activity.hideLoading(2)
        assertFalse(dialog.isShowing)
    }
}
