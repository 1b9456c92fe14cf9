/*
 * Throttles clicks on the dialog's cancel view, invoking the dialog's forgot callback at most once
 * per delay window on the elapsed-realtime clock.
 */
package com.lannonex.live.ui.room.base.lock

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView

class ForgotClickListener(private val delay: Long, private val target: View, private val dialog: RoomLockDialog) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        val currentClickTime = SystemClock.elapsedRealtime()
        val clickTime = currentClickTime - lastClickTime
        if (clickTime > delay || (this as Any) is Checkable) {
            // Only accepted clicks reset the window, so rapid ignored taps don't postpone the next
            // accepted one.
            lastClickTime = currentClickTime
            val tvCancel = target as TextView
            dialog.forgotCallback?.invoke(dialog)
        }
    }
}
