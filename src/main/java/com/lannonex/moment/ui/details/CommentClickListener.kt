/*
 * Switches the details screen between jumping to the comments and going back to the earlier app
 * bar position, ignoring clicks within interval milliseconds of the last accepted one. When the
 * view model says to scroll, the current offset is saved and the app bar is fully collapsed. A
 * click of type 2 is then reported and the expanded header is shown. Otherwise the compact header
 * is shown and the saved offset is restored.
 */
package com.lannonex.moment.ui.details

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import statistics.CommentStatsTracker

class CommentClickListener(
    val interval: Long,
    val tabView: View,
    val activity: MomentDetailsActivity,
) : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val time = SystemClock.elapsedRealtime()
        if (time - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = time
            val cl = tabView as ConstraintLayout
            activity.logD("点击了评论")
            val binding = activity.binding
            if (activity.viewModel.shouldScrollToComments()) {
                activity.viewModel.setSavedOffset(activity.viewModel.getCurrentOffset())
                activity.setAppBarOffset(-binding.appBarLayout.totalScrollRange)
                CommentStatsTracker.trackClick(
                    params = activity.buildStatisticsParams(),
                    positionInList = activity.momentIntent?.positionInList,
                    type = 2
                )
                activity.showExpandedHeader()
            } else {
                activity.showCompactHeader()
                // Restoring a saved value equal to the fully collapsed offset would leave the bar
                // collapsed, so it becomes 1 instead; with totalScrollRange 300, a saved -300
                // turns into 1.
                if (activity.viewModel.getSavedOffset() == -binding.appBarLayout.totalScrollRange) {
                    activity.viewModel.setSavedOffset(1)
                }
                activity.setAppBarOffset(activity.viewModel.getSavedOffset())
            }
        }
    }
}
