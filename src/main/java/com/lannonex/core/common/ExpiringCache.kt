package com.lannonex.core.common

/**
 * Entities kept by their id with the time they were put in; an entry older than the expiry time
 * counts as expired. Not thread-safe: callers use it from one thread.
 */
abstract class ExpiringCache<T> {

    /** How long, in ms, an entry stays fresh. */
    abstract val defaultExpiredTime: Long

    abstract fun getEntityId(entity: T): String

    private class Entry<T>(val entity: T, val time: Long)

    private val entries = LinkedHashMap<String, Entry<T>>()

    /** Puts each entity under its id, replacing an entry of the same id and restarting its time. */
    fun putAll(list: Collection<T>) {
        val now = System.currentTimeMillis()
        list.forEach { entries[getEntityId(it)] = Entry(it, now) }
    }

    /** The entity put in less than [expiredTime] ms ago; null when missing or older. */
    fun get(id: String, expiredTime: Long = defaultExpiredTime): T? {
        val entry = entries[id] ?: return null
        return if (System.currentTimeMillis() - entry.time > expiredTime) null else entry.entity
    }

    /** The entity under [id], expired or not. */
    fun getIfExist(id: String): T? = entries[id]?.entity

    /** Whether [id] is missing or older than [defaultExpiredTime]; an expired entry may be dropped. */
    fun isExpired(id: String, removeIfExpired: Boolean = true): Boolean {
        val entry = entries[id] ?: return true
        val expired = System.currentTimeMillis() - entry.time > defaultExpiredTime
        if (expired && removeIfExpired) entries.remove(id)
        return expired
    }

    /** Drops every entry whose id is not in [ids]. */
    fun removeNot(ids: Collection<String>) {
        val keep = ids.toHashSet()
        entries.keys.retainAll(keep)
    }

    fun clear() {
        entries.clear()
    }
}
