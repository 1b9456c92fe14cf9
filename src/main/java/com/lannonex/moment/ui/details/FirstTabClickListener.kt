/*
 * Handles a click on the first of three comment sort tabs, ignoring clicks within interval
 * milliseconds of the last accepted one; which tab is selected is kept only in the view tags of
 * the three tab views.
 */
package com.lannonex.moment.ui.details

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView

/**
 * Sort tab that reports index 0 to refreshCommentList and marks itself selected through its view tag.
 */
class FirstTabClickListener(
    val interval: Long,
    val tabView: View,
    val activity: MomentDetailsActivity,
    val onSelected: () -> Unit,
) : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val time = SystemClock.elapsedRealtime()
        if (time - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = time
            val view = tabView as TextView
            val tag = view.tag as? Boolean ?: false
            // A tab already tagged true is left alone, so clicking the selected tab again does not
            // reload the list; a missing or non-Boolean tag counts as false.
            if (!tag) {
                activity.refreshCommentList(0)
                // 设置标签选中状态
                view.tag = true
                val binding = activity.binding
                // Clearing the hot and new tags stops those tabs from still reading as selected
                // when styles are redrawn.
                binding.tvSortHot.tag = false
                binding.tvSortNew.tag = false
                // Runs after all three tags are set, so the callback, such as
                // CommentIndicatorSelectState, sees the new selection.
                onSelected()
            }
        }
    }
}
