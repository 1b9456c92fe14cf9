/*
 * Handles clicks on the log-upload button and drops any click that comes within interval
 * milliseconds of the last accepted one. For an accepted click it checks the button label. If the
 * label is the success text it backs out of the activity, and otherwise it asks LogUploadHelper to
 * upload logs of every type.
 */
package com.lannonex.other.ui.feedback.log

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lannonex.base.support.helper.LogUploadHelper
import com.lannonex.base.support.im.data.model.LogCollectMessageData
import com.lannonex.other.R
import com.lannonex.utils.ktx.getString2

internal class ThrottledClickListener(
    private val interval: Long,
    private val button: View,
    private val activity: LogUploadActivity
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        // 当前时间
        val currentClickTime = SystemClock.elapsedRealtime()

        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the gap. For
        // example, with interval 800 and the last accepted click at 1000, a click at 1500 is
        // dropped and one at 1801 is accepted.
        if (currentClickTime - lastClickTime > interval || this is Checkable) {
            lastClickTime = currentClickTime

            // The label set by the activity's state observer is the only success signal here. The
            // button must be a TextView or this cast throws.
            if ((button as TextView).text == R.string.other_upload_log_success.getString2()) {
                // 上传成功后点击返回
                activity.onBackPressed()
            } else {
                LogUploadHelper.startLogUpload(LogCollectMessageData.newAllTypeInstance())
            }
        }
    }
}
