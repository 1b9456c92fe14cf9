/*
 * Click listener that dismisses the send-message dialog, ignoring repeat clicks that arrive within
 * intervalMs of the last accepted one.
 */
package com.lannonex.live.ui.room.base.message.input

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

/**
 * 防抖动的点击监听器
 * 点击时关闭对话框
 */
class ThrottledDismissClickListener(
    private val intervalMs: Long,
    private val targetView: View,
    private val fragment: RoomSendMessageDialogFragment
) : View.OnClickListener {
    
    /**
     * Starts at 0, so the first click passes; with 800 ms, clicks at 5000 and 5500 give one
     * dismiss.
     */
    private var lastClickTime: Long = 0
    
    override fun onClick(v: View?) {
        val nowMs = SystemClock.elapsedRealtime()
        if (nowMs - lastClickTime > intervalMs || (this as Any) is Checkable) {
            lastClickTime = nowMs
            
            fragment.dismissAllowingStateLoss()
        }
    }
}
