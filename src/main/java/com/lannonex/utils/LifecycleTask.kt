package com.lannonex.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Tasks queued for a lifecycle event: each runs once, the next time the event arrives. A task added
 * under a key already queued for that event replaces it.
 */
interface LifecycleTask {

    fun addTask(event: Lifecycle.Event, key: String, task: () -> Unit)

    /** A component that hands out its [LifecycleTask]. */
    interface LifecycleTaskProvider {
        val lifecycleTask: LifecycleTask
    }

    class LifecycleTaskImpl(private val lifecycle: Lifecycle) : LifecycleTask {

        private val tasks = mutableMapOf<Lifecycle.Event, LinkedHashMap<String, () -> Unit>>()

        private val observer: LifecycleEventObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    tasks.remove(event)?.values?.forEach { it.invoke() }
                    tasks.clear()
                    lifecycle.removeObserver(this)
                    return
                }
                val queued = tasks.remove(event) ?: return
                queued.values.forEach { it.invoke() }
            }
        }

        init {
            lifecycle.addObserver(observer)
        }

        override fun addTask(event: Lifecycle.Event, key: String, task: () -> Unit) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            tasks.getOrPut(event) { LinkedHashMap() }[key] = task
        }
    }
}
