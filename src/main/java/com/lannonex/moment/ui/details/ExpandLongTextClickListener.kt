/*
 * On a click, opens the operation dialog for the current moment with argument 0. Clicks within
 * interval milliseconds of the last accepted one are ignored.
 */
package com.lannonex.moment.ui.details

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import statistics.CommentStatsTracker

class ExpandLongTextClickListener(
    val interval: Long,
    val tabView: View,
    val activity: MomentDetailsActivity,
) : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val time = SystemClock.elapsedRealtime()
        if (time - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = time
            val tv = tabView as TextView
            // Comparing with true makes a null moment count as not long text, so only long-text
            // moments report a click of type 3.
            if (activity.moment?.isLongText() == true) {
                CommentStatsTracker.trackClick(
                    params = activity.buildStatisticsParams(),
                    positionInList = activity.momentIntent?.positionInList,
                    type = 3
                )
            }

            // When moment is null, neither the dialog nor the statistics call runs.
            activity.moment?.let { activity.showOperationDialog(it, 0) }
        }
    }
}
