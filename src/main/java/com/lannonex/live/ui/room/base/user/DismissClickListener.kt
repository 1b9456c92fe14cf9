/*
 * Debounced click handler that closes the user details dialog.
 */
package com.lannonex.live.ui.room.base.user

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

class DismissClickListener(
    private val interval: Long,
    private val targetView: View,
    private val dialog: RoomUserDetailsDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // With interval 500, clicks at 1000, 1300 and 1600 ms act only at 1000 and 1600, because
        // only accepted clicks reset lastClickTime.
        if (now - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = now
            dialog.dismiss()
        }
    }
}
