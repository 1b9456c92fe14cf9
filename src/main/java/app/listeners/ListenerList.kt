/*
 * Declares the mutation and size operations shared by listener containers.
 */
package app.listeners

/**
 * 监听器容器抽象。
 */
interface ListenerList<T> {
    fun addToFront(listener: T)
    fun size(): Int
    fun remove(listener: T)
    fun add(listener: T)
    fun clear()
}
