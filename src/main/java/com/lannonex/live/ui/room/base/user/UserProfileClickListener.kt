/*
 * Debounced click handler that navigates to the user details screen for the user shown in the
 * dialog, leaving the intent's source at its default.
 */
package com.lannonex.live.ui.room.base.user

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.support.helper.navigation.navigateWithArgs

class UserProfileClickListener(
    private val interval: Long,
    private val targetView: View,
    private val dialog: RoomUserDetailsDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = now
            // A null user id is passed through unchanged; apart from the omitted source, the route
            // and argument key match UserDetailsClickListener.
            navigateWithArgs(
                "/user/details/activity",
                "/intent" to UserDetailsIntent(dialog.userInfo?.basicInfo?.userId)
            )
        }
    }
}
