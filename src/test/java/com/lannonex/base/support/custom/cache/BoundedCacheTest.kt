/*
 * Checks BoundedCache's two levels, a memory policy and a backing dictionary, using a map-backed
 * DataCache for both. The fake counts reads and can refuse writes. That lets the tests tell a read
 * served from memory from one that reached the store, and check that a refused store write leaves
 * memory alone.
 */
package com.lannonex.base.support.custom.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class BoundedCacheTest {

    private class MapSource(var accepts: Boolean = true) : DataCache<String, String> {
        val map = HashMap<String, String>()
        /**
         * Counts get calls, which shows whether a lookup reached the store.
         */
        var reads = 0

        override fun get(key: String): String? {
            reads++
            return map[key]
        }

        /**
         * Returns false without storing when accepts is off, and a null value removes the key.
         */
        override fun put(key: String, value: String?): Boolean {
            if (!accepts) return false
            if (value == null) map.remove(key) else map[key] = value
            return true
        }
    }

    @Test
    fun get_readsThroughToTheStoreAndFillsMemory() {
        val memory = MapSource()
        val store = MapSource().apply { map["u1"] = "Ann" }
        val cache = BoundedCache(policy = memory, dictionary = store)

        assertEquals("Ann", cache["u1"])
        assertEquals("Ann", memory.map["u1"])
        assertEquals("Ann", cache["u1"])
        // Two lookups make one store read: the first copies the value into memory, and the second
        // is served from there.
        assertEquals(1, store.reads)
    }

    @Test
    fun put_failedStoreWriteLeavesMemoryUnchanged() {
        val memory = MapSource().apply { map["u1"] = "Ann" }
        val store = MapSource(accepts = false)
        val cache = BoundedCache(policy = memory, dictionary = store)

        // The put reports the store's refusal, and memory keeps its old value.
        assertFalse(cache.put("u1", "Bob"))
        assertEquals("Ann", memory.map["u1"])
    }

    @Test
    fun put_nullRemovesFromBothLevels() {
        val memory = MapSource().apply { map["u1"] = "Ann" }
        val store = MapSource().apply { map["u1"] = "Ann" }
        val cache = BoundedCache(policy = memory, dictionary = store)

        cache.put("u1", null)
        assertNull(cache["u1"])
        assertNull(memory.map["u1"])
    }
}
