/*
 * Parses DecorationItem from JSON with Gson and checks how expireTime decides isPermanent and the
 * expiry text. "-1" means permanent and shows "Permanent"; a time in milliseconds shows "Overdue "
 * and the date in yy.MM.dd from DateUtils2; a missing field is not permanent.
 */
package com.lannonex.user.data.model.decoration

import android.app.Application
import app.date.DateUtils2
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecorationItemTest {

    /** Decorations come from the server as JSON. */
    private fun item(json: String) = Gson().fromJson(json, DecorationItem::class.java)

    @Test
    fun anExpireTimeOfMinusOneNeverExpires() {
        val item = item("""{"expireTime":"-1"}""")
        assertTrue(item.isPermanent())
        assertEquals("Permanent", item.getResourcesExpiryDateText())
    }

    @Test
    fun otherItemsShowTheirExpiryDate() {
        // Any fixed time works; the expected text comes from the same formatter, so the result
        // does not hang on the time zone.
        val millis = 1_700_000_000_000L
        val item = item("""{"expireTime":"$millis"}""")
        assertFalse(item.isPermanent())
        assertEquals("Overdue " + DateUtils2.formatMillis("yy.MM.dd", millis), item.getResourcesExpiryDateText())
    }

    @Test
    fun aMissingExpireTimeIsNotPermanent() {
        assertFalse(item("{}").isPermanent())
    }
}
