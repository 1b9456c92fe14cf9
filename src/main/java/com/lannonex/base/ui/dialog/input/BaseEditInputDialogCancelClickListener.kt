/*
 * Click handler for the cancel view: it accepts at most one click per interval and closes the
 * input dialog.
 */
package com.lannonex.base.ui.dialog.input

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView

/**
 * Ignores clicks that come within clickInterval ms of the last accepted one.
 */
class BaseEditInputDialogCancelClickListener(
    private val clickInterval: Long,
    private val targetView: View,
    private val dialog: BaseEditInputDialog<*>,
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            targetView as TextView
            // Dismissing triggers the base dialog's dismiss listener, which puts the last saved
            // text back into the field and discards unsaved edits.
            dialog.dismiss()
        }
    }
}
