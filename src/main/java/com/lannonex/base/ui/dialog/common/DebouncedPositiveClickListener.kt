/*
 * Forwards a click on the dialog's positive button to its current positiveClickListener as
 * BUTTON_POSITIVE, dropping repeat clicks that come too soon after the last accepted one.
 */
package com.lannonex.base.ui.dialog.common

import android.content.DialogInterface
import android.os.SystemClock
import android.view.View
import android.widget.Checkable

class DebouncedPositiveClickListener(private val interval: Long, private val targetView: View, private val dialog: CommonDialog) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // Only accepted clicks reset lastClickTime, so dropped taps never extend the waiting
        // window.
        if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = currentTime

            // 调用原始的点击事件处理程序
            dialog.positiveClickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }
    }
}
