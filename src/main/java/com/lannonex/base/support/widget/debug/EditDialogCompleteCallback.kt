/*
 * Runs the optional onComplete with the entered text, then dismisses the input dialog even when
 * onComplete is null.
 */
package com.lannonex.base.support.widget.debug

import com.lannonex.base.support.widget.debug.input.DebugEditInputDialog

internal class EditDialogCompleteCallback(
    private val onComplete: (String.() -> Unit)?,
    private val dialog: DebugEditInputDialog
) : (String) -> Unit {
    override fun invoke(text: String) {
        onComplete?.invoke(text)
        dialog.dismiss()
    }
}
