package notice

import com.lannonex.core.window.WindowTaskManager

/**
 * Holds a place in the window queue of [windowGroup] at [priority] while the system notices are
 * fetched; `WindowTaskManager.show(key)` releases it.
 */
class SystemNoticeRequest(priority: Int, key: String, windowGroup: String) :
    WindowTaskManager.Request(priority, key, windowGroup) {

    fun send() {
        WindowTaskManager.add(this)
    }
}
