/*
 * Debounces taps on the cancel item, closing the dialog without stats or view-model calls.
 */
package com.lannonex.moment.ui.topic.square.collection.operation

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

// Ignores clicks that arrive within [interval] ms of the last accepted one.
class DebouncedDismissClickListener(
    private val interval: Long,
    private val targetView: View,
    private val fragment: TopicCollectionOperationDialogFragment
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // Since lastClickTime starts at 0, a first tap passes once the elapsed time exceeds the
        // interval; later taps must come more than the interval after the last accepted one.
        if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            fragment.dismissAllowingStateLoss()
        }
    }
}
