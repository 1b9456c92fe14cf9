/*
 * Dismisses the given RoomWebDialog on click, skipping clicks that come within debounceMillis of
 * the last accepted one, timed with the elapsed-realtime clock.
 */
package com.lannonex.other.ui.web

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

class DebouncedClickListener(
    private val debounceMillis: Long, // 防抖间隔（毫秒）
    private val anchorView : View,
    private val dialog: RoomWebDialog
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > debounceMillis || (this as Any) is Checkable) {
            dialog.dismiss()
            lastClickTime = currentTime
        }
    }
}
