/*
 * Opens the account closure warning route on click, throttled so repeated taps within interval
 * milliseconds of the last accepted one are ignored.
 */
package com.lannonex.other.ui.security

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.widget.SimpleMenuItem

class ThrottledCloseAccountClickListener(
    private val interval: Long,
    private val targetView: View?
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()

        if (currentTime - lastClickTime > interval || this is Checkable) {
            // Updated only on accepted clicks, so the window is measured from the last navigation,
            // not from the last tap.
            lastClickTime = currentTime
            val target = (targetView as SimpleMenuItem?)

            "/user/activity/close/account/warn".navigate()
        }
    }
}
