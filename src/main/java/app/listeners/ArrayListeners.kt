/*
 * Holds listeners in a lazily created ArrayList with no synchronisation. Both add paths skip a
 * listener that is already present by equals. addToFront inserts at index 0, so add(a), add(b),
 * addToFront(c) iterate as c, a, b. clear drops the list, and size then reports 0 until the next
 * add.
 */
package app.listeners

/**
 * 非线程安全
 */
class ArrayListeners<T> : ListenerRegistry<T> {
    private var listeners: ArrayList<T>? = null

    private fun ensureListeners() {
        if (listeners == null) {
            listeners = ArrayList()
        }
    }

    override fun addToFront(listener: T) {
        ensureListeners()
        //防止重复添加
        listeners?.let {
            // A listener already present is not moved, even by addToFront.
            if (it.contains(listener)) {
                return
            }
        }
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
        listeners?.forEach(block)
    }

    override fun clear() {
        listeners?.clear()
        // Nulling the list lets the next add or addToFront create a fresh one through
        // ensureListeners.
        listeners = null

    }
}
