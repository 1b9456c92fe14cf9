package com.lannonex.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.LinearLayout
import com.lannonex.utils.ClearListener
import com.lannonex.utils.KeyboardUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The base of the input bars: keeps the context it sits in and the listeners of its text, and
 * works its text field (keyboard, emoji insertion, deletion). Subclasses supply the views.
 */
abstract class StandardInputBar : LinearLayout, IInputBar, ClearListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    var inputContext: InputContext? = null
        private set

    val inputListeners: MutableList<InputListener> = CopyOnWriteArrayList()

    override fun addInputListener(listener: InputListener) {
        if (listener !in inputListeners) inputListeners.add(listener)
    }

    override fun attachInputContext(inputContext: InputContext) {
        this.inputContext = inputContext
    }

    override fun onPanelTypeChanged(panelType: String) {
    }

    override fun showKeyboard() {
        getInputEditText().requestFocus()
        KeyboardUtils.showKeyboard(getInputEditText())
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(getInputEditText())
    }

    /** Puts [emoji] in place of the selection (at the cursor when nothing is selected). */
    fun insertEmoji(emoji: String) {
        val editText = getInputEditText()
        val text = editText.text ?: return
        val start = editText.selectionStart.coerceAtLeast(0)
        val end = editText.selectionEnd.coerceAtLeast(0)
        text.replace(minOf(start, end), maxOf(start, end), emoji)
    }

    /**
     * Deletes as the keyboard's delete key does (the character or emoji before the cursor, or the
     * selection); with [all], the whole text.
     */
    fun deleteText(all: Boolean) {
        val editText = getInputEditText()
        if (all) {
            editText.text?.clear()
            return
        }
        editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
    }

    override fun onCleared() {
        inputListeners.clear()
        inputContext = null
    }
}
