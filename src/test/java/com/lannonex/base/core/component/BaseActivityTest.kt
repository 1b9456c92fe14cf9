/*
 * Drives BaseActivity's create step through Robolectric with a subclass that records its
 * initialize hook. The tests check that the content layout is already set when the hook runs, and
 * which orientation the activity ends up requesting. A second subclass requests landscape before
 * the base create runs, so the test can tell an orientation chosen by a subclass apart from the
 * portrait default the base applies.
 */
package com.lannonex.base.core.component

import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {

    open class RecordingActivity : BaseActivity() {
        val calls = ArrayList<String>()

        override fun getContentLayoutId(): Int = android.R.layout.simple_list_item_1

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, since a theme applied later would not reach
            // the content view inflated there.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun onInitialize() {
            // Records whether the layout's text1 view can already be found, which shows the
            // content layout was set before this hook.
            calls.add("initialize:" + (findViewById<View>(android.R.id.text1) != null))
        }
    }

    class LandscapeActivity : RecordingActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate, so the base already sees an orientation requested and, as
            // the test expects, keeps landscape.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun create_setsTheContentLayoutAndLocksPortraitUnlessAnOrientationWasAsked() {
        val activity = Robolectric.buildActivity(RecordingActivity::class.java).create().get()
        assertEquals(listOf("initialize:true"), activity.calls)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        val landscape = Robolectric.buildActivity(LandscapeActivity::class.java).create().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.requestedOrientation)
    }
}
