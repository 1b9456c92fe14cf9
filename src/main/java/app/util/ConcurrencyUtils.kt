/*
 * Concurrency helpers: factories returning CopyOnWriteArrayList typed as MutableList, the current
 * thread's id, and running a block while holding a SyncLock's monitor.
 */
package app.util

import java.util.concurrent.CopyOnWriteArrayList

object ConcurrencyUtils {
@JvmName("copyOnWriteListGeneric")
fun <T> copyOnWriteList(): MutableList<T> {
    return CopyOnWriteArrayList()
}


fun createListenerList(): MutableList<com.squareup.sqldelight.Query<*>> {
    return CopyOnWriteArrayList()
}
}

fun currentThreadId(): Long {
    return Thread.currentThread().id
}


inline fun <T> SyncLock.runSynchronized(block: () -> T): T {
    return synchronized(this) {
        block()
    }
}
