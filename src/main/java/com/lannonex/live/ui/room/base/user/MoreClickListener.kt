/*
 * Debounced handler for the more button of the details dialog. It shows a popup of user operations
 * anchored to the target view and routes a picked operation back to the dialog.
 */
package com.lannonex.live.ui.room.base.user

import android.os.SystemClock
import com.lannonex.utils.ktx.dp
import android.view.Gravity
import android.view.View
import android.widget.Checkable

class MoreClickListener(
    private val interval: Long,
    private val targetView: View,
    private val dialog: RoomUserDetailsDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > interval || (this as Any) is Checkable) {
            lastClickTime = now
            // The popup is created once and stored on the dialog, so later clicks reuse it.
            if (dialog.operationDialog == null) {
                dialog.operationDialog =
                    RoomUserOperationDialog(dialog.binding.ivMore.context)
            }
            // Measuring first yields the content width, and its negation becomes the x offset
            // passed to showAsDropDown.
            dialog.operationDialog?.contentView?.measure(
                dialog.toMeasureSpec(dialog.operationDialog?.width ?: 0),
                dialog.toMeasureSpec(dialog.operationDialog?.height ?: 0)
            )
            val offsetX = -(dialog.operationDialog?.contentView?.measuredWidth ?: 0)
            dialog.operationDialog?.setOperations(dialog.operations)
            dialog.operationDialog?.showAsDropDown(
                targetView,
                offsetX,
                (-25).dp,
                Gravity.END
            )
            // The listener is set after the popup is shown, again on every click.
            dialog.operationDialog?.operationListener = UserOperationListener(dialog)
        }
    }
}
