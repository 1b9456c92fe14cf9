package app.listeners

/**
 * Adds forEach, the call that delivers events to each held listener.
 */
interface ListenerRegistry<T> : ListenerList<T> {
    fun forEach(block: (T) -> Unit)
}
