package com.lannonex.widget.input

import android.widget.EditText

/** What an input bar tells about its text; each event has an empty default. */
interface InputListener {

    /** The send button was pressed; the bar leaves the text as it is. */
    fun onSend(editText: EditText) {
    }

    /** The text changed. */
    fun onTextChanged(editText: EditText) {
    }
}
