/*
 * On a click, toggles the like state of the current moment, ignoring clicks within interval
 * milliseconds of the last accepted one. Each branch first sets the ivLike icon. It then changes
 * the local moment with setLike and asks the view model to send the new state for the intent's
 * momentId. Last it reports the change with the list position as source (0 when absent) and the
 * topic id. Nothing happens when moment is null.
 */
package com.lannonex.moment.ui.details

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lannonex.base.R
import statistics.CommentStatsTracker

class LikeClickListener(
    val interval: Long,
    val tabView: View,
    val activity: MomentDetailsActivity,
) : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val time = SystemClock.elapsedRealtime()
        if (time - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = time
            val imgLike = tabView as ImageView
            activity.moment?.apply {
                // The branch follows isLiked as read before setLike runs, so a liked moment
                // becomes unliked and an unliked one becomes liked.
                if (isLiked) {
                    activity.binding.ivLike.setImageResource(R.drawable.base_moment_ic_unlike)
                    activity.moment?.setLike(false, true)
                    // The icon and the local moment are already updated before this request is
                    // made.
                    activity.viewModel.likeMoment(activity.momentIntent?.momentId ?: "", false)
                    CommentStatsTracker.trackLike(
                        params = activity.buildStatisticsParams(),
                        isLike = false,
                        source = activity.momentIntent?.positionInList ?: 0,
                        topicId = activity.moment?.topic?.id
                    )
                } else if (!isLiked) {
                    activity.binding.ivLike.setImageResource(R.drawable.base_moment_ic_like)
                    activity.moment?.setLike(true, true)
                    // Sends true to the view model, matching the local setLike(true, true) and the
                    // icon set just above.
                    activity.viewModel.likeMoment(activity.momentIntent?.momentId ?: "", true)
                    CommentStatsTracker.trackLike(
                        params = activity.buildStatisticsParams(),
                        isLike = true,
                        source = activity.momentIntent?.positionInList ?: 0,
                        topicId = activity.moment?.topic?.id
                    )
                }
            }
        }
    }
}
