package window

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import com.lannonex.core.window.WindowTaskManager

/** A dialog shown through the window queue of its group, by [priority]. */
class WindowItem(
    priority: Int,
    private val dialog: Dialog,
    windowGroup: String
) : WindowTaskManager.Window(priority, windowGroup) {

    /** Queues the dialog; it opens when no window of its group is showing or held back. */
    fun show() {
        WindowTaskManager.add(this)
    }

    override fun open(): Boolean {
        var context = dialog.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return false
        dialog.setOnDismissListener { WindowTaskManager.onDismissed(this) }
        dialog.show()
        return true
    }
}
