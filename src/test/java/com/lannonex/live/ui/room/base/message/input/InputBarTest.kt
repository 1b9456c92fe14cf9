/*
 * Places an InputBar on a set-up activity and registers a listener that records the text handed to
 * onSend. It then checks when the send view is enabled, and how many sends a quick pair of taps
 * produces. The main looper is first moved on one second so the first tap falls outside the send
 * view's click throttle.
 */
package com.lannonex.live.ui.room.base.message.input

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.EditText
import com.lannonex.widget.input.InputListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The room's message input bar: send is offered only for text with a visible character, and a tap hands the text on once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputBarTest {

    @Test
    fun blankTextCannotBeSentAndASendTapHandsOnTheTextOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = InputBar(activity)
        activity.setContentView(bar)
        val sent = ArrayList<String>()
        bar.addInputListener(object : InputListener {
            override fun onSend(editText: EditText) {
                sent.add(editText.text.toString())
            }
        })

        assertFalse(bar.getSendTextView().isEnabled)
        bar.getInputEditText().setText("   ")
        assertFalse(bar.getSendTextView().isEnabled)
        // Surrounding spaces count once a visible character is present. They are handed on
        // unchanged, as the recorded " hi " shows.
        bar.getInputEditText().setText(" hi ")
        assertTrue(bar.getSendTextView().isEnabled)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bar.getSendTextView().performClick()
        // This second tap comes at the same looper time as the first and is dropped.
        bar.getSendTextView().performClick()
        assertEquals(listOf(" hi "), sent)
    }
}
