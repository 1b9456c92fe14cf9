/*
 * Checks the count formatters. Counts from 10000 become units with "w", and from 1000 with
 * formatKilo become units with "k". Zero and smaller counts print as digits, and a null count
 * prints the given fallback.
 */
package com.lannonex.utils.ktx

import org.junit.Assert.assertEquals
import org.junit.Test

class CountFormatTest {

    @Test
    fun largeCountsAreShownInUnitsCutNotRounded() {
        assertEquals("9999", 9999L.formatTenThousand())
        assertEquals("1w", 10000L.formatTenThousand())
        // 12999 is 1.2999 units, so cutting after one decimal gives "1.2w" rather than the rounded
        // "1.3w"; likewise 123456 at scale 2 becomes "12.34万".
        assertEquals("1.2w", 12999L.formatTenThousand())
        assertEquals("1.5k", 1500L.formatKilo())
        assertEquals("999", 999L.formatKilo())
        assertEquals("-", null.formatKilo("-"))
        assertEquals("0", 0L.formatTenThousand())
        assertEquals("12.34万", 123_456L.formatUnits(scale = 2))
    }
}
