/*
 * Throttles taps on the title bar. When a tap is accepted, it asks the index fragment's visible
 * list page to run clearActions.
 */
package com.lannonex.moment.ui.index

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout

class ListTopClickListener(private val intervalMillis: Long, private val button: View, private val fragment: MomentIndexFragment) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()

        // A tap counts only if more than intervalMillis has passed since the last accepted tap.
        // Rejected taps leave lastClickTime unchanged.
        if (currentTime - lastClickTime > intervalMillis || (this as Any) is Checkable) {
            lastClickTime = currentTime

            val layout = button as FrameLayout
            fragment.currentListFragment?.clearActions()
        }
    }

}
