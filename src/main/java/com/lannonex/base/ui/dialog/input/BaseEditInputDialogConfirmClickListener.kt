/*
 * Click handler for the save view: it accepts at most one click per interval and hands the field's
 * current text to the confirm callback.
 */
package com.lannonex.base.ui.dialog.input

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView

/**
 * Ignores clicks that come within clickInterval ms of the last accepted one.
 */
class BaseEditInputDialogConfirmClickListener(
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
            // The text is passed without closing the dialog or updating currentText. If the dialog
            // is later dismissed without saveCurrentText, the field reverts.
            dialog.confirmCallback?.invoke(dialog.getEditText().text.toString())
        }
    }
}
