/*
 * Throttles taps on the floating topic window. Each accepted tap opens the dynamics release screen
 * with a tab-based source code and the topic held in topicLiveData.
 */
package com.lannonex.moment.ui.index

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.moment.widget.FloatingWindowView

/**
 * 浮动话题点击
 */
class ReleaseTopicClickListener(private val intervalMillis: Long, private val button: View, private val fragment: MomentIndexFragment) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()

        if (currentTime - lastClickTime > intervalMillis || (this as Any) is Checkable) {
            lastClickTime = currentTime
            val button = button as FloatingWindowView
            // Tab 1 sends source 5 and any other tab sends 7. The topic is
            // topicLiveData.successValue as read at tap time.
            navigateWithArgs("/moment/release/dynamics/activity",
                "/moment/release/dynamics/bundle_source" to if (fragment.viewModel.currentTab == 1) 5 else 7,
                "/moment/bundle_topic" to fragment.viewModel.topicLiveData.successValue
            )
        }
    }

}
