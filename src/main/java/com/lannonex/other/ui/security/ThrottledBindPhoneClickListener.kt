/*
 * Opens the phone binding route on click, ignoring clicks within interval milliseconds of the last
 * accepted one.
 */
package com.lannonex.other.ui.security

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.widget.SimpleMenuItem

class ThrottledBindPhoneClickListener(
    private val interval: Long,
    private val targetView: View?
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // With interval 800 and the last accepted click at 10,000 ms, a click at 10,500 is dropped
        // and one at 10,801 passes.
        if (currentTime - lastClickTime > interval || this is Checkable) {
            lastClickTime = currentTime
            val target = (targetView as SimpleMenuItem?)
            "/user/details/activity/bind/phone".navigate()
        }
    }
}
