/*
 * Provides a fixed-capacity object pool: SimplePool keeps released instances in an array used as a
 * stack, so acquire returns the most recently released instance, or null when the pool is empty.
 * release throws IllegalStateException for an instance that is already pooled (matched by
 * identity), and returns false when the pool is full, leaving the instance with the caller.
 */
package app.util.geometry

object ObjectPool {
    interface Pool<T> {
        fun acquire(): T?
        fun release(instance: T): Boolean
    }

    open class SimplePool<T>(maxPoolSize: Int) : Pool<T> {
        init {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
        }

        private val pool: Array<Any?> = arrayOfNulls(maxPoolSize)
        private var size: Int = 0

        /**
         * This is a linear scan of the filled slots, so each release costs O(size).
         */
        private operator fun contains(instance: T): Boolean {
            for (i in 0 until size) {
                if (pool[i] === instance) {
                    return true
                }
            }
            return false
        }

        @Suppress("UNCHECKED_CAST")
        override fun acquire(): T? {
            if (size > 0) {
                val index: Int = size - 1
                val instance: Any? = pool[index]
                // Clearing the slot stops the pool from keeping a reference to the handed-out
                // instance.
                pool[index] = null
                size--
                return instance as T?
            }
            return null
        }

        override fun release(instance: T): Boolean {
            check(!contains(instance)) { "Already in the pool!" }
            if (size < pool.size) {
                pool[size] = instance
                size++
                return true
            }
            return false
        }
    }
}
