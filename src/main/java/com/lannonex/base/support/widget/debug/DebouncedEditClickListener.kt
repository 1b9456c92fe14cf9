/*
 * Opens the adapter's build editor in create mode, prefilled from the selected build, at most once
 * per intervalMillis. For example, with 800, a click 500 ms after an accepted one is ignored.
 */
package com.lannonex.base.support.widget.debug

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView

internal class DebouncedEditClickListener(
    private val intervalMillis: Long, private val view: View, private val adapter: DebugBuildTypeAdapter
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > intervalMillis || (this as Any) is Checkable) {
            lastClickTime = now
            val textView = view as TextView
            adapter.showBuildEditDialog(adapter.selectedBuild, isCreateMode = true)
        }
    }
}
