package com.lannonex.widget

import androidx.recyclerview.widget.LinearLayoutManager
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

/**
 * Scrolls smoothly to the last item; from more than [maxSmoothItems] items away it first jumps to
 * [maxSmoothItems] items before the end, so the smooth part stays short.
 */
fun RecyclerView.smoothScrollToEnd(maxSmoothItems: Int) {
    val last = (adapter?.itemCount ?: 0) - 1
    if (last < 0) return
    val lastVisible = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: last
    if (last - lastVisible > maxSmoothItems) scrollToPosition(last - maxSmoothItems)
    smoothScrollToPosition(last)
}

/** Scrolls to the last item once the pending layout pass has run. */
fun RecyclerView.scrollToEndDelayed() {
    post { scrollToEnd(0L, 0) }
}
