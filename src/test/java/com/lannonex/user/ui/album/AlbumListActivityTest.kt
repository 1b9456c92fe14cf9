package com.lannonex.user.ui.album

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.data.model.album.AlbumPhotoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** The own album: a photo deleted in its preview leaves the album list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlbumListActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aPhotoDeletedInThePreviewLeavesTheAlbumList() {
        val ann = standIns.signIn("ann")
        @Suppress("UNCHECKED_CAST")
        val photos = standIns.backend.store.user(ann).getOrPut("photoList") { java.util.concurrent.CopyOnWriteArrayList<Any>() } as MutableList<Any>
        photos.add(mutableMapOf("id" to "p1", "url" to "http://127.0.0.1/p1.jpg", "login" to ann, "sort" to 0, "profile" to false))
        photos.add(mutableMapOf("id" to "p2", "url" to "http://127.0.0.1/p2.jpg", "login" to ann, "sort" to 1, "profile" to false))
        val list = Robolectric.buildActivity(AlbumListActivity::class.java, Intent().putExtra("/key/id", ann)).setup().get()
        fun photoIds() = list.adapter.getItems().mapNotNull { (it as? AlbumPhotoBean)?.id }
        await("the album") { photoIds() == listOf("p1", "p2") }

        list.binding.recyclerView.measure(0, 0)
        list.binding.recyclerView.layout(0, 0, 1080, 1920)
        val holder: RecyclerView.ViewHolder = list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click throttles
        holder.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AlbumPreviewActivity::class.java.name, started.component?.className)

        val preview = Robolectric.buildActivity(AlbumPreviewActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        preview.binding.deleteText.performClick()
        await("the delete") { photos.none { (it as Map<*, *>)["id"] == "p1" } }
        await("the album list without it") { photoIds() == listOf("p2") }
    }
}
