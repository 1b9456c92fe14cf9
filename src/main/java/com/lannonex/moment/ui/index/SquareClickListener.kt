/*
 * Throttles taps on the all-topics icon. Each accepted tap reports a square click to the stats
 * tracker, then navigates to the square activity.
 */
package com.lannonex.moment.ui.index

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.widget.IconFontView
import statistics.CommentStatsTracker

/**
 * 跳转广场
 */
class SquareClickListener(private val intervalMillis: Long, private val button: View) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()

        // The comparison is strict: with 800 ms, taps at 1000 and 1800 are 800 apart, so the
        // second is dropped.
        if (currentTime - lastClickTime > intervalMillis || (this as Any) is Checkable) {
            lastClickTime = currentTime
            val button = button as IconFontView
            CommentStatsTracker.reportSquareClick()
            "/moment/square/activity".navigate()
        }
    }

}
