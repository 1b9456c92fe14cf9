package com.lannonex.core.window

/**
 * Queues the windows (dialogs) of each group and shows them one at a time, highest priority
 * first. A pending request (a window whose content is still being fetched) holds back every
 * window of lower priority in its group until [show] is called with its key.
 */
object WindowTaskManager {

    /** One queued entry: a window to show, or a request standing in for windows still to come. */
    abstract class Task(val priority: Int, val windowGroup: String) {
        internal var order = 0L
    }

    private val queues = HashMap<String, MutableList<Task>>()
    private val showing = HashMap<String, Task>()
    private var counter = 0L

    private val comparator = compareByDescending<Task> { it.priority }.thenBy { it.order }

    fun add(task: Task) {
        task.order = counter++
        queues.getOrPut(task.windowGroup) { mutableListOf() }.add(task)
        next(task.windowGroup)
    }

    /** Releases the pending requests under [key] and lets their groups go on. */
    fun show(key: String) {
        val groups = ArrayList<String>()
        for ((group, list) in queues) {
            if (list.removeAll { it is Request && it.key == key }) groups.add(group)
        }
        groups.forEach { next(it) }
    }

    /** Called by a window once it has closed. */
    fun onDismissed(task: Task) {
        if (showing[task.windowGroup] === task) {
            showing.remove(task.windowGroup)
            next(task.windowGroup)
        }
    }

    private fun next(group: String) {
        if (showing.containsKey(group)) return
        val list = queues[group] ?: return
        val top = list.sortedWith(comparator).firstOrNull() ?: return
        if (top !is Window) return
        list.remove(top)
        showing[group] = top
        if (!top.open()) {
            onDismissed(top)
        }
    }

    /** A window the queue opens; it reports back through [onDismissed] when it closes. */
    abstract class Window(priority: Int, windowGroup: String) : Task(priority, windowGroup) {
        /** Opens the window; false when it could not be opened. */
        abstract fun open(): Boolean
    }

    /** A placeholder for windows still being fetched under [key]. */
    open class Request(priority: Int, val key: String, windowGroup: String) : Task(priority, windowGroup)
}
