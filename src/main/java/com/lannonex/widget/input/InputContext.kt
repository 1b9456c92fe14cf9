package com.lannonex.widget.input

import com.lannonex.utils.ClearListener
import logging.Loggable

/**
 * What holds an input bar and its panels ("key_board", "emoji", "menu", or "none" for no panel)
 * and switches between them.
 */
interface InputContext : ClearListener, Loggable {

    val inputBar: IInputBar

    /** Opens the panel of [type]; by default the context is told through [onPanelTypeSelected]. */
    fun switchPanel(type: String) {
        onPanelTypeSelected(type)
    }

    fun onPanelTypeSelected(type: String) {
    }
}
