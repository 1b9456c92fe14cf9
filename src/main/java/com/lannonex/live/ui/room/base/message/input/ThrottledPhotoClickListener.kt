/*
 * Throttled listener for the photo button: an accepted click opens the picker through the fragment
 * and sends the chosen image back through sendLocalMedia.
 */
package com.lannonex.live.ui.room.base.message.input

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

/**
 * 防抖动的图片选择点击监听器
 * 点击时打开图片选择器并发送选中的图片
 */
class ThrottledPhotoClickListener(
    private val intervalMs: Long,
    private val targetView: View,
    private val fragment: RoomSendMessageDialogFragment
) : View.OnClickListener {
    
    private var lastClickTime: Long = 0
    
    override fun onClick(v: View?) {
        val nowMs = SystemClock.elapsedRealtime()
        // Example with 800 ms: after a click accepted at 5000, a tap at 5600 is dropped and one at
        // 5900 passes.
        if (nowMs - lastClickTime > intervalMs || (this as Any) is Checkable) {
            lastClickTime = nowMs
            
            fragment.openPhotoPicker { media -> fragment.sendLocalMedia(media) }
        }
    }
}
