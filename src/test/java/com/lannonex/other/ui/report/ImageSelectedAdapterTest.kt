/*
 * Calls ImageSelectedAdapter's list methods directly. After each change it checks the image count,
 * the image URIs and whether the add tile is present. The first test steps through a cap of three;
 * the second adds twelve images with no cap.
 */
package com.lannonex.other.ui.report

import com.lannonex.other.data.model.image.selected.ImageBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The report form's pictures: an add tile after the images until the cap is reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageSelectedAdapterTest {

    @Test
    fun theAddTileStaysLastUntilTheCapAndComesBackBelowIt() {
        // With cap 3, two images keep the tile and the third removes it.
        val adapter = ImageSelectedAdapter(maxCount = 3)
        assertTrue(adapter.hasAddItem())
        assertEquals(0, adapter.getImageCount())

        adapter.addItems(listOf(ImageBean("a.png"), ImageBean("b.png")))
        assertEquals(listOf("a.png", "b.png"), adapter.getImageUris())
        assertTrue(adapter.hasAddItem())

        adapter.addItem(ImageBean("c.png"))
        assertFalse(adapter.hasAddItem())
        assertEquals(3, adapter.getImageCount())

        // setData2 replaces all images, so one image is below the cap and the tile returns.
        adapter.setData2(listOf(ImageBean("d.png")))
        assertEquals(listOf("d.png"), adapter.getImageUris())
        assertTrue(adapter.hasAddItem())
    }

    @Test
    fun withoutACapTheTileIsNeverDropped() {
        val adapter = ImageSelectedAdapter()
        adapter.addItems((1..12).map { ImageBean("$it.png") })
        assertTrue(adapter.hasAddItem())
        assertEquals(12, adapter.getImageCount())
        // Order of addition is kept: the first image added is still first.
        assertEquals("1.png", adapter.getImageUris().first())
    }
}
