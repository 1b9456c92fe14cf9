package com.lannonex.widget.input

import android.content.Context
import android.view.View

/**
 * The soft keyboard as a [Panel]: it draws nothing itself (the system shows the keyboard), and
 * its height is the one last given to [updateHeight].
 */
class KeyboardPanel(context: Context) : Panel {

    private val view = View(context)
    private var height = 0

    fun updateHeight(height: Int) {
        this.height = height
    }

    override fun getContentView(): View = view

    override fun getPanelType(): String = "key_board"

    override fun bindInputLayout(inputLayout: InputContext) {
    }

    override fun onPanelVisibilityChanged(visible: Boolean) {
    }

    override fun getPanelHeight(): Int = height
}
