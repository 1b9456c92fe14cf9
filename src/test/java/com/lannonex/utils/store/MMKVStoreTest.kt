/*
 * Checks MMKVStore's put, get and remove under Robolectric, where getMMKV(null) is null. A Long
 * and a Boolean come back with their own types. The same key in the "user" group is kept apart
 * from the default group, and removing it from the default group leaves the group's value in
 * place.
 */
package com.lannonex.utils.store

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MMKVStoreTest {

    @Test
    fun valuesKeepTheirTypeAndGroupsAreApart() {
        // MMKV's native library does not load on this JVM, so the values go to SharedPreferences
        assertNull(MMKVStore.getMMKV(null))
        MMKVStore.put("k", 7L)
        MMKVStore.put("flag", true)
        // The third argument puts "k" in the "user" group; it must not overwrite the 7L stored
        // under "k" in the default group.
        MMKVStore.put("k", "in a group", "user")
        assertEquals(7L, MMKVStore.get("k", 0L))
        assertEquals(true, MMKVStore.get("flag", false))
        assertEquals("in a group", MMKVStore.get("k", "", "user"))
        MMKVStore.remove("k")
        // After remove, get returns the caller's default, here -1L.
        assertEquals(-1L, MMKVStore.get("k", -1L))
        assertEquals("in a group", MMKVStore.get("k", "", "user"))
    }
}
