/*
 * Passes a click on to the activity's tvContent view through performClick, so that view's own
 * click handling runs. Clicks within interval milliseconds of the last accepted one are dropped.
 */
package com.lannonex.moment.ui.details

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.widget.CustomTextView

class ContentClickListener(
    val interval: Long,
    val tabView: View,
    val activity: MomentDetailsActivity,
) : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val time = SystemClock.elapsedRealtime()
        if (time - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = time
            val tv = tabView as CustomTextView
            activity.binding.tvContent.performClick()
        }
    }
}
