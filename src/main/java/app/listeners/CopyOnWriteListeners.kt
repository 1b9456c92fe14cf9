/*
 * Holds listeners in a lazily created CopyOnWriteArrayList. Every add or remove copies the backing
 * array. forEach walks a snapshot, so a listener may add or remove listeners during iteration
 * without disturbing the current pass. Both add paths skip duplicates by equals, and addToFront
 * puts new listeners first.
 */
package app.listeners

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 遍历安全
 */
class CopyOnWriteListeners<T> : ListenerRegistry<T> {
    private var listeners: CopyOnWriteArrayList<T>? = null

    private fun ensureListeners() {
        if (listeners == null) {
            listeners = CopyOnWriteArrayList()
        }
    }

    override fun addToFront(listener: T) {
        ensureListeners()
        //防止重复添加
        listeners?.let {
            if (it.contains(listener)) {
                return
            }
        }
        // Inserting at 0 copies the whole array like any other write.
        listeners?.add(0, listener)
    }

    override fun size(): Int {
        return listeners?.size ?: 0
    }

    override fun remove(listener: T) {
        listeners?.remove(listener)
    }

    override fun add(listener: T) {
        ensureListeners()
        //防止重复添加
        listeners?.let {
            if (it.contains(listener)) {
                return
            }
        }
        listeners?.add(listener)
    }

    override fun forEach(block: (T) -> Unit) {
        // Changes made inside block take effect only on the next forEach call.
        listeners?.forEach(block)
    }

    override fun clear() {
        listeners?.clear()
        // Dropping the reference makes size return 0 until ensureListeners recreates the list.
        listeners = null
    }
}
