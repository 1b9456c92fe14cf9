/*
 * Checks ServiceRegistry as a map from names to services. Registering a name twice keeps the later
 * service, and findService returns the stored object typed as the caller asks. clear passes each
 * service to a callback before removing them all.
 */
package com.lannonex.live.support.room

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ServiceRegistryTest {

    @Test
    fun register_aNameAgainReplacesTheEarlierService() {
        val registry = ServiceRegistry<Any>()
        registry.register("seat", "old")
        // The same name is used, so "old" is replaced rather than kept alongside.
        registry.register("seat", "new")

        assertEquals("new", registry.getService("seat"))
        assertEquals(setOf("seat"), registry.getServiceNames())
        // A name that was never registered gives null.
        assertNull(registry.getService("music"))
    }

    @Test
    fun findService_givesTheServiceAsTheAskedType() {
        val registry = ServiceRegistry<Any>()
        val list = mutableListOf(1)
        registry.register("list", list)

        // The type comes from the declared variable, and the very same list object comes back.
        val found: MutableList<Int>? = registry.findService("list")
        assertSame(list, found)
        assertNull(registry.findService<String>("none"))
    }

    @Test
    fun clear_cleansEveryServiceThenEmptiesTheRegistry() {
        val registry = ServiceRegistry<StringBuilder>()
        val a = StringBuilder()
        val b = StringBuilder()
        registry.register("a", a)
        registry.register("b", b)

        // The block runs once per service, appending to each builder here, and then every entry is
        // removed.
        registry.clear { it.append("stopped") }

        assertEquals("stopped", a.toString())
        assertEquals("stopped", b.toString())
        assertTrue(registry.getServiceNames().isEmpty())
        assertNull(registry.getService("a"))
    }
}
