/*
 * Throttles taps on the release button. Each accepted tap opens the dynamics release screen with a
 * source code chosen by the view model's current tab.
 */
package com.lannonex.moment.ui.index

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.moment.widget.FloatingReleaseButtonView

class ReleaseClickListener(private val intervalMillis: Long, private val button: View, private val fragment: MomentIndexFragment) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()

        if (currentTime - lastClickTime > intervalMillis || (this as Any) is Checkable) {
            lastClickTime = currentTime
            val button = button as FloatingReleaseButtonView
            // currentTab 1 (recommend) sends source 1. Any other value, including 2 for follow,
            // sends 6.
            navigateWithArgs("/moment/release/dynamics/activity",
                "/moment/release/dynamics/bundle_source" to if (fragment.viewModel.currentTab == 1) 1 else 6
            )
        }
    }

}
