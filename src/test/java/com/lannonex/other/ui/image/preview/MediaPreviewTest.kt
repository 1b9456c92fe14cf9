package com.lannonex.other.ui.image.preview

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.lannonex.base.data.model.media.ImageData
import com.lannonex.base.data.model.media.MediaData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The media preview: the images it is handed are its pages, opened at the one chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPreviewTest {

    @Test
    fun thePreviewShowsTheChosenImageAmongThoseHandedToIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MediaPreviewFragment().apply {
            mediaList = ArrayList<MediaData>(ImageData.buildList("http://127.0.0.1:8080/oss/a.png", "http://127.0.0.1:8080/oss/b.png"))
            defaultIndex = 1
            // The arguments the router hands it (AlbumPreviewActivity), which ARouter's injector reads.
            arguments = bundleOf("/key/media/list" to mediaList, "/key/default/index" to defaultIndex)
        }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, fragment.getItemCount())
        assertEquals(1, fragment.currentPosition)
        assertEquals("http://127.0.0.1:8080/oss/b.png", fragment.getItem(fragment.currentPosition)?.getMediaData())
    }
}
