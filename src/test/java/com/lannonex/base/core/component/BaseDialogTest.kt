/*
 * Shows a BaseDialog subclass on the application context and records the order in which its
 * content factory and three initialize hooks run. Each hook notes a fact about the view tree at
 * that moment. That way the single list assertion checks both the order of the calls and that the
 * content is already attached by the time the hooks run.
 */
package com.lannonex.base.core.component

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDialogTest {

    private class RecordingDialog : BaseDialog(
        RuntimeEnvironment.getApplication(),
        android.R.style.Theme_Dialog,
    ) {
        val calls = ArrayList<String>()
        val content = View(context)

        /**
         * The layout id is 0, and the content comes from onCreateContentView, whose call is the
         * first entry the test expects.
         */
        override fun getLayoutId(): Int = 0

        override fun onCreateContentView(): View {
            calls.add("content")
            return content
        }

        override fun onInitializeBefore() {
            calls.add("before:" + (findViewById<View>(android.R.id.content) != null))
        }

        override fun onInitialize() {
            // The content view has a parent only once it has been placed in the dialog's window.
            calls.add("initialize:" + (content.parent != null))
        }

        override fun onInitializeAfter() {
            calls.add("after")
        }
    }

    @Test
    fun show_setsTheContentThenRunsTheHooksInOrder() {
        val dialog = RecordingDialog()
        dialog.show()

        assertEquals(listOf("content", "before:true", "initialize:true", "after"), dialog.calls)
    }
}
