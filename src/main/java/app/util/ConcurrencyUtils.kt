package app.util

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Iteration sees a snapshot, so concurrent additions never throw.
 */
@JvmName("copyOnWriteListGeneric")
fun <T> createCopyOnWriteList(): List<T> {
    return CopyOnWriteArrayList()
}


fun createListenerList(): List<com.squareup.sqldelight.d_2<*>> {
    return CopyOnWriteArrayList()
}

fun currentThreadId(): Long {
    return Thread.currentThread().id
}


/**
 * Locks on the SyncLock instance itself, which serves as the monitor.
 */
inline fun <T> SyncLock.runSynchronized(block: () -> T): T {
    return synchronized(this) {
        block()
    }
}
