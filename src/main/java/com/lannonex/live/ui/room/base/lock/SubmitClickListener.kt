/*
 * Throttles clicks on the dialog's submit view. At most once per delay window, it passes the
 * dialog and the code view's current content to the submit callback.
 */
package com.lannonex.live.ui.room.base.lock

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView

class SubmitClickListener(private val delay: Long, private val target: View, private val dialog: RoomLockDialog) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        val currentClickTime = SystemClock.elapsedRealtime()
        val clickTime = currentClickTime - lastClickTime
        if (clickTime > delay || (this as Any) is Checkable) {
            lastClickTime = currentClickTime
            val tvSubmit = target as TextView
            // The code is read at click time, so it includes everything typed up to this tap.
            dialog.submitCallback?.invoke(dialog, dialog.binding.codeView.content)
        }
    }
}
