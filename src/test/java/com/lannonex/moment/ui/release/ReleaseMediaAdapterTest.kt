/*
 * Checks ReleaseMediaAdapter built with a limit of 9. hasAddItem is true while fewer than nine
 * images are held and false at nine. removeMedia closes the gap and keeps the other images in
 * their order.
 */
package com.lannonex.moment.ui.release

import android.app.Application
import com.lannonex.moment.data.model.release.ReleaseImageBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReleaseMediaAdapterTest {

    /**
     * The comparison at the end passes only if ReleaseImageBeans built with equal fields are
     * equal. image(n) relies on that.
     */
    private fun image(n: Int) = ReleaseImageBean("file:///img$n.jpg", 10, 10, 100L, "jpg")

    @Test
    fun aMomentTakesAtMostNineImagesWithTheAddButtonLastUntilThen() {
        val adapter = ReleaseMediaAdapter(9)
        assertTrue(adapter.hasAddItem())
        assertTrue(adapter.getMediaList().isEmpty())

        adapter.addMedias((1..8).map { image(it) })
        assertEquals(8, adapter.getMediaList().size)
        assertTrue(adapter.hasAddItem())

        // The ninth image reaches the limit, so the add item goes away.
        adapter.addMedia(image(9))
        assertEquals(9, adapter.getMediaList().size)
        assertFalse(adapter.hasAddItem())

        // Removing index 0 drops img1. The list becomes img2 to img9, and the add item returns
        // since eight are left.
        adapter.removeMedia(0)
        assertEquals((2..9).map { image(it) }, adapter.getMediaList())
        assertTrue(adapter.hasAddItem())
    }
}
