/*
 * Handles the notice dialog's edit tap by opening the notice setting dialog and closing the notice
 * dialog, ignoring taps within 800 ms of the last accepted one.
 */
package com.lannonex.live.ui.room.base.notice

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

class DebouncedNoticeClickListener(
    private val dialog: RoomNoticeDialog,
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val interval = 800L
        val currentTime = SystemClock.elapsedRealtime()
        val timeDelta = currentTime - lastClickTime
        val click = timeDelta > interval || (this as Any) is Checkable
        if (click) {
            lastClickTime = currentTime
            // With no attached activity nothing is shown, and the notice dialog stays open.
            dialog.activity?.supportFragmentManager?.let {
                RoomNoticeSettingDialogFragment().showSafely(it)
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
