/*
 * Reports each move to the background to LiveStatistics with the activity count and current epoch
 * milliseconds; coming to the foreground does nothing.
 */
package com.lannonex.fenbevo

import com.lannonex.core.support.ActivityLifecycleManager
import live.stats.LiveStatistics

class FrontBackListener : ActivityLifecycleManager.FrontBackCallback {

    override fun onBackground(activityCount: Long) {
        LiveStatistics.trackLeaveApp(activityCount, System.currentTimeMillis())
    }

    override fun onForeground() {
    }
}
