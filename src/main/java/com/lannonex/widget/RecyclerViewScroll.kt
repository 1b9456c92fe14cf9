package com.lannonex.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls to the last item, then again [times] more times, [delayMillis] ms apart, so that items
 * laid out after the first scroll (images sizing themselves) are reached too.
 */
fun RecyclerView.scrollToEnd(delayMillis: Long, times: Int) {
    val last = (adapter?.itemCount ?: 0) - 1
    if (last >= 0) scrollToPosition(last)
    if (times > 0) postDelayed({ scrollToEnd(delayMillis, times - 1) }, delayMillis)
}
