/*
 * Checks that a plain dialog fragment shown over a RecordingActivity passes its loading events to
 * that activity: ShowIcon shows the activity's loading dialog and HideIcon hides it.
 */
package com.lannonex.core.component

import android.app.Application
import android.os.Looper
import app.ui.dialog.DialogEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuperDialogFragmentTest {

    @Test
    fun aDialogsLoadingShowsOnItsActivityUntilTheDialogHidesIt() {
        val activity = Robolectric.buildActivity(SuperActivityTest.RecordingActivity::class.java).setup().get()
        val dialog = SuperDialogFragment()
        dialog.show(activity.supportFragmentManager, "dialog")
        // Idling the main looper runs the fragment transaction, so the dialog is attached to the
        // activity before it sends events.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.handleAction(DialogEvent.ShowIcon())
        assertTrue(activity.loadingDialog!!.isShowing)
        dialog.handleAction(DialogEvent.HideIcon())
        assertFalse(activity.loadingDialog!!.isShowing)
    }
}
