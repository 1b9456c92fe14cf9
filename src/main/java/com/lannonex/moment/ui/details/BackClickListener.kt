/*
 * Finishes the details activity when the back view is clicked, ignoring any click that comes
 * within interval milliseconds of the last accepted one.
 */
package com.lannonex.moment.ui.details

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView

class BackClickListener(
    val interval: Long,
    val tabView: View,
    val activity: MomentDetailsActivity,
) : View.OnClickListener {

    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds; it starts at 0.
     */
    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val time = SystemClock.elapsedRealtime()
        if (time - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = time
            val tv = tabView as TextView
            activity.finish()
        }
    }
}
