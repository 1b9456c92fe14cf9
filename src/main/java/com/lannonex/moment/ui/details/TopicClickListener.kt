/*
 * On a click, opens the topic detail screen and passes an EnterTopicDetailParams under the key
 * /params. Clicks within interval milliseconds of the last accepted one are ignored.
 */
package com.lannonex.moment.ui.details

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.data.model.topic.EnterTopicDetailParams
import com.lannonex.base.support.helper.navigation.navigateWithArgs

class TopicClickListener(
    val interval: Long,
    val tabView: View,
    val activity: MomentDetailsActivity,
) : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val time = SystemClock.elapsedRealtime()
        if (time - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = time
            // The source is fixed at 3 and source2 carries the entry path; the topic and entryPath
            // are passed on as null when moment or momentIntent is null.
            val entry = EnterTopicDetailParams(
                data = activity.moment?.topic,
                source = 3,
                source2 = activity.momentIntent?.entryPath,
            )
            "/moment/topic/detail/activity".navigateWithArgs("/params" to entry)
        }
    }
}
