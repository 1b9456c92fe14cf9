/*
 * Runs the activity's search only when more than interval milliseconds of elapsed realtime have
 * passed since the last accepted click. Rejected taps don't reset that timer.
 */
package com.lannonex.user.ui.black

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

class DebounceClickListener(private val interval: Long, private val clickedView: View, private val activity: BlackListActivity) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()

        // checks this listener, not the clicked view
        if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            activity.search()
        }
    }
}
