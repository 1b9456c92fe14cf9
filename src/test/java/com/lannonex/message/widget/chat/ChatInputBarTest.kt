/*
 * Tests ChatInputBar on its own, with a plain Application. Typing and sending are checked through
 * an attached InputListener. The emoji button is checked through an InputContext whose switchPanel
 * records the type and passes it back with onPanelTypeChanged. Each test moves the shadow clock
 * forward a second before its click so the bar accepts it.
 */
package com.lannonex.message.widget.chat

import android.app.Application
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.lannonex.widget.input.IInputBar
import com.lannonex.widget.input.InputContext
import com.lannonex.widget.input.InputListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatInputBarTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh bar.
     */
    private val bar = ChatInputBar(RuntimeEnvironment.getApplication())

    @Test
    fun typingShowsSendAndSendHandsTheTextToTheListeners() {
        val changed = mutableListOf<String>()
        val sent = mutableListOf<String>()
        bar.addInputListener(object : InputListener {
            override fun onTextChanged(editText: EditText) {
                changed.add(editText.text.toString())
            }

            override fun onSend(editText: EditText) {
                sent.add(editText.text.toString())
            }
        })
        bar.getInputEditText().setText("hi")
        // A single setText triggers onTextChanged exactly once, with the new text.
        assertEquals(listOf("hi"), changed)
        assertEquals(View.VISIBLE, bar.getSendTextView().visibility)

        // The buttons take a click 800 ms after the last one they took; the clock starts near 0.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // onSend must see the text still in the field, so the listener records "hi".
        bar.getSendTextView().performClick()
        assertEquals(listOf("hi"), sent)

        bar.getInputEditText().setText("")
        // Empty text hides the send view with GONE, not INVISIBLE.
        assertEquals(View.GONE, bar.getSendTextView().visibility)
    }

    @Test
    fun theEmojiButtonSwitchesBetweenEmojiPanelAndKeyboard() {
        val switched = mutableListOf<String>()
        bar.attachInputContext(object : InputContext {
            override val inputBar: IInputBar get() = bar
            override fun switchPanel(type: String) {
                switched.add(type)
                // Passing the type back to the bar is what the selected-state check below relies
                // on.
                bar.onPanelTypeChanged(type)
            }
        })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        bar.getEmojiImageView().performClick()
        assertEquals(listOf("emoji"), switched)
        assertEquals(true, bar.getEmojiImageView().isSelected)
    }
}
