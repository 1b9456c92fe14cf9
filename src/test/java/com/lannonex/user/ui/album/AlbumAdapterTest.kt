/*
 * Checks how AlbumAdapter places the add tile among photos, with and without a photo limit. The
 * tests load photos with setData2 and then change them with addItem, addItems and removeItemAt.
 * After each step they read the list back through getItems.
 */
package com.lannonex.user.ui.album

import android.app.Application
import com.lannonex.user.data.model.album.AlbumAddBean
import com.lannonex.user.data.model.album.AlbumItem
import com.lannonex.user.data.model.album.AlbumPhotoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumAdapterTest {

    /**
     * Builds n empty AlbumPhotoBean items typed as AlbumItem, the element type setData2 and
     * addItems take.
     */
    private fun photos(n: Int): List<AlbumItem> = List(n) { AlbumPhotoBean() }

    /**
     * Counts only photos, so the add tile does not change the count.
     */
    private fun AlbumAdapter.photoItems() = getItems().count { it is AlbumPhotoBean }

    @Test
    fun theAddTileStaysLastUntilTheAlbumIsFull() {
        val adapter = AlbumAdapter(maxCount = 3)
        adapter.setData2(photos(1))
        // One photo plus the add tile gives two items.
        assertEquals(2, adapter.getItems().size)
        assertTrue(adapter.getItems().last() is AlbumAddBean)

        // A new photo goes in before the tile.
        adapter.addItem(AlbumPhotoBean())
        assertEquals(2, adapter.photoItems())
        assertTrue(adapter.getItems().last() is AlbumAddBean)

        // The third photo fills the album: the tile goes.
        adapter.addItem(AlbumPhotoBean())
        // Three photos reach maxCount = 3, so the list holds three items and no tile.
        assertEquals(3, adapter.getItems().size)
        assertFalse(adapter.getItems().any { it is AlbumAddBean })

        // Removing one brings the tile back.
        adapter.removeItemAt(0)
        assertEquals(2, adapter.photoItems())
        assertTrue(adapter.getItems().last() is AlbumAddBean)
    }

    @Test
    fun withoutALimitNoAddTileIsShown() {
        // No maxCount is given here, and the test expects no tile at any photo count.
        val adapter = AlbumAdapter()
        adapter.setData2(photos(2))
        adapter.addItems(photos(2))
        // 2 from setData2 plus 2 from addItems makes 4, all photos.
        assertEquals(4, adapter.getItems().size)
        assertFalse(adapter.getItems().any { it is AlbumAddBean })
    }
}
