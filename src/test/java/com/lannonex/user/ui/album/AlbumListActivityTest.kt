/*
 * Drives AlbumListActivity end to end against the backend that standIns runs, with the signed-in
 * user's own album. One test loads an empty album and follows the add tile's click to the photo
 * picker. One feeds a picked file straight to the view model and waits for the upload to show up
 * as a photo row. One seeds two photos in the backend store, opens the first in
 * AlbumPreviewActivity and deletes it. Each test waits with await until the list shows the
 * expected items, because loading and uploading finish later.
 */
package com.lannonex.user.ui.album

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import com.lannonex.user.data.model.album.AlbumAddBean
import com.lannonex.user.data.model.album.AlbumPhotoBean
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.SignedInApp.Companion.await

/** The own album in the app: an empty album shows the add tile, which opens the photo picker; picked pictures are uploaded into the list; a photo deleted in its preview leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlbumListActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()


    @Test
    fun theAddTileOfAnEmptyOwnAlbumOpensThePhotoPicker() {
        val ann = standIns.signIn("ann")
        "/user/album/activity".navigateWithArgs("/key/id" to ann)
        // Builds the activity from the intent that standIns.started() returns after the navigation
        // above, so it carries the "/key/id" argument.
        val album = Robolectric.buildActivity(AlbumListActivity::class.java, standIns.started()).setup().get()
        await("the album") { album.adapter.getItems().isNotEmpty() }
        // An empty own album holds exactly one item, the add tile.
        assertEquals(listOf(AlbumAddBean::class.java), album.adapter.getItems().map { it.javaClass })

        // Lets the main looper run so the RecyclerView lays out its first view before it is looked
        // up by position.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val tile = album.binding.recyclerView.layoutManager!!.findViewByPosition(0)!!
        // The tile must have its image set, not just be present.
        assertNotNull(tile.findViewById<ImageView>(R.id.iv_image).drawable)
        tile.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The picker launch may be recorded on the activity or on the application, so both are
        // checked.
        val picker = shadowOf(album).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker?.component?.className)
    }

    @Test
    fun picturesPickedForTheAlbumAreUploadedAndJoinItsList() {
        val ann = standIns.signIn("ann")
        val album = Robolectric.buildActivity(AlbumListActivity::class.java, Intent().putExtra("/key/id", ann)).setup().get()
        await("the album") { album.adapter.getItems().isNotEmpty() }
        // A small temp file serves as the picked picture; it is deleted when the JVM exits.
        val picture = java.io.File.createTempFile("picture", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        album.viewModel.setUploadImages(listOf(picture.path)) // what the photo picker's result does
        await("the uploaded photo in the list") { album.adapter.getItems().any { it is AlbumPhotoBean } }
        val photo = album.adapter.getItems().filterIsInstance<AlbumPhotoBean>().single()
        // The uploaded photo belongs to the signed-in user.
        assertEquals(ann, photo.login)
        assertEquals("Album uploading photo success", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPhotoDeletedInThePreviewLeavesTheAlbumList() {
        val ann = standIns.signIn("ann")
        @Suppress("UNCHECKED_CAST")
        val photos = standIns.backend.store.user(ann).getOrPut("photoList") { java.util.concurrent.CopyOnWriteArrayList<Any>() } as MutableList<Any>
        // Two photos, p1 with sort 0 and p2 with sort 1, so the list is expected in that order.
        photos.add(mutableMapOf("id" to "p1", "url" to "http://127.0.0.1/p1.jpg", "login" to ann, "sort" to 0, "profile" to false))
        photos.add(mutableMapOf("id" to "p2", "url" to "http://127.0.0.1/p2.jpg", "login" to ann, "sort" to 1, "profile" to false))
        val list = Robolectric.buildActivity(AlbumListActivity::class.java, Intent().putExtra("/key/id", ann)).setup().get()
        // Reads the ids of the photo rows only, leaving out any add tile.
        fun photoIds() = list.adapter.getItems().mapNotNull { (it as? AlbumPhotoBean)?.id }
        await("the album") { photoIds() == listOf("p1", "p2") }

        // A manual measure and layout at 1080 by 1920 makes the RecyclerView create a holder for
        // position 0.
        list.binding.recyclerView.measure(0, 0)
        list.binding.recyclerView.layout(0, 0, 1080, 1920)
        val holder: RecyclerView.ViewHolder = list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttles
        holder.itemView.performClick()
        // A tap on a photo opens AlbumPreviewActivity with that photo.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AlbumPreviewActivity::class.java.name, started.component?.className)

        // The preview is built from the very intent the tap started, so it shows p1.
        val preview = Robolectric.buildActivity(AlbumPreviewActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        preview.binding.deleteText.performClick()
        // First the backend store must lose p1, then the list on screen must drop it and keep p2.
        await("the delete") { photos.none { (it as Map<*, *>)["id"] == "p1" } }
        await("the album list without it") { photoIds() == listOf("p2") }
    }
}
