package com.lannonex.utils.ktx

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

/**
 * 针对某个 [View] 防抖点击
 *
 * @param time  防抖时间
 * @param block 回调
 * @param view  所属 [View]
 */
class ThrottledClickListener<T: View>(val time: Long, val block: (T) -> Unit, val view: T) : View.OnClickListener {

    var preClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentClickTime = SystemClock.elapsedRealtime()
        // Clicks within time ms of the previous accepted one are ignored. Checkable views are
        // never throttled. The block receives view, not v.
        if (currentClickTime - preClickTime > time || v is Checkable) {
            preClickTime = currentClickTime
            block(view)
        }
    }
}
