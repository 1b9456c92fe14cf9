package com.lannonex.user.data.model.decoration

import android.app.Application
import app.date.DateUtils2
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

    @Test
    fun anExpireTimeOfMinusOneNeverExpires() {
        val item = DecorationItem().apply { expireTime = "-1" }
        assertTrue(item.isPermanent())
        assertEquals("Permanent", item.getResourcesExpiryDateText())
    }

    @Test
    fun otherItemsShowTheirExpiryDate() {
        val millis = 1_700_000_000_000L
        val item = DecorationItem().apply { expireTime = millis.toString() }
        assertFalse(item.isPermanent())
        assertEquals("Overdue " + DateUtils2.formatMillis("yy.MM.dd", millis), item.getResourcesExpiryDateText())
    }

    @Test
    fun aMissingExpireTimeIsNotPermanent() {
        assertFalse(DecorationItem().isPermanent())
    }
}
