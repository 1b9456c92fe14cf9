/*
 * Debounced click handler that opens an edit dialog holding the current ISO country code. The
 * entered text goes to CountryCodeSaveCallback, which stores it and refreshes the dialog's
 * display. A click counts only if more than intervalMillis have passed since the last accepted one
 * on the elapsedRealtime clock.
 */
package com.lannonex.base.support.widget.debug

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.widget.CustomMenuItem

class DebouncedMenuClickListener(
    private val intervalMillis: Long,
    private val view : View,
    private val dialog: DebugToolDialog
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > intervalMillis || (this as Any) is Checkable) {
            lastClickTime = now
            val customMenuItem = view as CustomMenuItem
            dialog.showEditDialog(
                title = "国家码ISO",
                content = ProjectHelper.getISO(),
                hint = "请输入ISO",
                onComplete = CountryCodeSaveCallback(dialog)
            )
        }
    }
}
