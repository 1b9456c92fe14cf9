package com.lannonex.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the soft keyboard through the visible frame of [view]'s window: the part of the root
 * view the frame no longer covers is the keyboard. Listeners hear each change of the open state
 * or height from the last one known ([setKeyboardState] sets that state without telling them).
 */
class KeyboardHelper(
    private val view: View,
    private var keyboardOpen: Boolean,
    private var keyboardHeight: Int,
) {

    interface OnKeyboardChangedListener {
        fun onKeyboardChanged(isOpen: Boolean, height: Int)
    }

    private val listeners = mutableListOf<OnKeyboardChangedListener>()
    private val frame = Rect()

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        view.getWindowVisibleDisplayFrame(frame)
        val rootHeight = view.rootView.height
        val hidden = rootHeight - frame.bottom
        // Less than a sixth of the screen hidden is a navigation bar, not a keyboard.
        val open = rootHeight > 0 && hidden > rootHeight / 6
        val height = if (open) hidden else 0
        if (open != keyboardOpen || height != keyboardHeight) {
            keyboardOpen = open
            keyboardHeight = height
            listeners.toList().forEach { it.onKeyboardChanged(open, height) }
        }
    }

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun registerKeyboardChangedListener(listener: OnKeyboardChangedListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun setKeyboardState(isOpen: Boolean, height: Int) {
        keyboardOpen = isOpen
        keyboardHeight = height
    }

    /** Stops watching and forgets the listeners. */
    fun release() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        listeners.clear()
    }
}
