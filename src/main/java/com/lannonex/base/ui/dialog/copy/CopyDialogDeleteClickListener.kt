/*
 * Click handler for the delete entry: it accepts at most one click per interval, runs the popup's
 * delete callback and closes the popup.
 */
package com.lannonex.base.ui.dialog.copy

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView

/**
 * Ignores clicks that come within clickInterval ms of the last accepted one.
 */
class CopyDialogDeleteClickListener(
    private val clickInterval: Long,
    private val targetView: View,
    private val dialog: CopyDialog,
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // A click counts only if more than clickInterval ms have passed since the last accepted
        // one. For example, with 800 and a last click at 1000 ms, 1700 is dropped and 1801 passes.
        if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            targetView as TextView

            // The callback runs before dismissal; if it is null, only the dismiss happens.
            dialog.deleteCallback?.invoke()
            dialog.dismiss()
        }
    }
}
