/*
 * Debounces taps on the unfollow item; an accepted tap logs a stats action for the fragment's
 * current topic, then asks the shared view model to unfollow it.
 */
package com.lannonex.moment.ui.topic.square.collection.operation

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import statistics.CommentStatsTracker

// Ignores clicks that arrive within [interval] ms of the last accepted one.
class DebouncedClickListener(
    private val interval: Long,
    private val targetView: View,
    private val fragment: TopicCollectionOperationDialogFragment
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // The gap must strictly exceed the interval: with 800, taps at 10000 and 10500 ms differ
        // by 500, so the second is dropped.
        if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            CommentStatsTracker.trackAction(fragment.viewModel.topicId, 2, 5)
            fragment.viewModel.unFollow()
        }
    }
}
