/*
 * Opens the blacklist route on click, throttled so a click counts only when more than interval
 * milliseconds have passed since the last accepted one.
 */
package com.lannonex.other.ui.security

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.widget.SimpleMenuItem

class ThrottledBlacklistClickListener(
    private val interval: Long,
    private val targetView: View?
) : View.OnClickListener {

    /**
     * Starts at zero, so the first click passes once elapsed time since boot exceeds interval.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > interval || this is Checkable) {
            lastClickTime = currentTime
            val target = (targetView as SimpleMenuItem?)

            "/user/blacklist/activity".navigate()
        }
    }
}
