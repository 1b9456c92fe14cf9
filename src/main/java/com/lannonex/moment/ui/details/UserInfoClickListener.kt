/*
 * On a click, opens the author's user page, first reporting a follow event with source 12, action
 * 1 and the current moment id. Clicks within interval milliseconds of the last accepted one are
 * ignored.
 */
package com.lannonex.moment.ui.details

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import app.tracking.EventTracker

class UserInfoClickListener(
    val interval: Long,
    val tabView: View,
    val activity: MomentDetailsActivity,
) : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val time = SystemClock.elapsedRealtime()
        if (time - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = time
            val cl = tabView as ConstraintLayout
            // When the moment or its userInfo is null, the click still updates lastClickTime but
            // nothing else happens.
            activity.moment?.userInfo?.let { userInfo ->
                EventTracker.trackFollow(
                    userIdBy = userInfo.userId,
                    source = 12,
                    action = 1,
                    momentId = activity.momentIntent?.momentId
                )
                activity.viewModel.openUserPage(userInfo.userId, userInfo.uName)
            }
        }
    }
}
