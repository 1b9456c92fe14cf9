/*
 * Debounced click handler that navigates to the user details screen for the user shown in the
 * dialog, passing source = 1.
 */
package com.lannonex.live.ui.room.base.user

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.support.helper.navigation.navigateWithArgs

class UserDetailsClickListener(
    private val interval: Long,
    private val targetView: View,
    private val dialog: RoomUserDetailsDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = now
            // The user id is passed as is and may be null when the dialog has no user info;
            // UserProfileClickListener uses the same route and key without setting source.
            navigateWithArgs(
                "/user/details/activity",
                "/intent" to UserDetailsIntent(dialog.userInfo?.basicInfo?.userId, source = 1)
            )
        }
    }
}
