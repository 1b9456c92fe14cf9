/*
 * Debounced click handler for a user details dialog that asks the dialog's view model to follow
 * the shown user.
 */
package com.lannonex.live.ui.room.base.user

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

class ChatClickListener(
    private val interval: Long,
    private val targetView: View,
    private val dialog: RoomUserDetailsDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = now
            // A null login id or nickname is sent as an empty string; the call is not skipped.
            dialog.viewModel.follow(dialog.loginId.orEmpty(),dialog.userInfo?.basicInfo?.nickname.orEmpty())
        }
    }
}
