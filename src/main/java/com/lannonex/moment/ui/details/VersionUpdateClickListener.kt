/*
 * Starts a version check through the shared CommonGlobalViewModel on a click, ignoring clicks
 * within interval milliseconds of the last accepted one; unlike the other listeners here it takes
 * no activity.
 */
package com.lannonex.moment.ui.details

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannonex.base.service.common.CommonGlobalViewModel

class VersionUpdateClickListener(
    val interval: Long,
    val tabView: View,
) : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val time = SystemClock.elapsedRealtime()
        if (time - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = time
            val cl = tabView as ConstraintLayout
            val commonGlobalViewModel = CommonGlobalViewModel.getInstance()
            // The ?. calls skip the check when getInstance returns null or versionUpdateHandler is
            // null.
            commonGlobalViewModel?.versionUpdateHandler?.checkVersion2()
        }
    }
}
