/*
 * Checks that GsonAnyTypeAdapter reads raw JSON into plain values: 5000000000, beyond the Int
 * range, comes back as a Long, and null array elements and object values stay null.
 */
package com.lannonex.utils.json

import org.junit.Assert.assertEquals
import org.junit.Test

class GsonAnyTypeAdapterTest {

    private val adapter = GsonAnyTypeAdapter(null)

    @Test
    fun aWholeNumberBeyondTheIntRangeComesBackAsItsLong() {
        assertEquals(5_000_000_000L, adapter.fromJson("5000000000"))
    }

    @Test
    fun aNullElementOrValueIsReadAsNull() {
        assertEquals(listOf(1, null), adapter.fromJson("[1, null]"))
        assertEquals(mapOf("a" to null), adapter.fromJson("""{"a": null}"""))
    }
}
