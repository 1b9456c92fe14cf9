/*
 * Hosts MediaPreviewFragment in a plain FragmentActivity and checks its pages and its save button
 * against the test backend. open builds the media list from URLs and sets the start index both on
 * the fragment and in its arguments bundle. It then commits the fragment at once and idles the
 * main looper. The save tests first PUT PNG images into the backend's oss path. They also register
 * a byte stream for the first external image entry, so whatever the save writes there can be
 * decoded with ImageIO. Colours are masked with 0xffffff because getRGB also returns an alpha
 * byte.
 */
package com.lannonex.other.ui.image.preview

import android.content.ContentUris
import android.os.Looper
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.lannonex.base.data.model.media.ImageData
import com.lannonex.base.data.model.media.MediaData
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.SignedInApp.Companion.await

/** The media preview: the images it is handed are its pages, opened at the one chosen; its save button puts the picture in the gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MediaPreviewTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /**
     * index must be passed by name because the vararg comes before it.
     */
    private fun open(vararg urls: String, index: Int): MediaPreviewFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MediaPreviewFragment().apply {
            mediaList = ArrayList<MediaData>(ImageData.buildList(*urls))
            defaultIndex = index
            // The arguments the router hands it (AlbumPreviewActivity), which ARouter's injector reads.
            arguments = bundleOf("/key/media/list" to mediaList, "/key/default/index" to defaultIndex)
        }
        // commitNow attaches the fragment synchronously, and the idle then runs what it posted, so
        // the pages exist when open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun thePreviewShowsTheChosenImageAmongThoseHandedToIt() {
        val fragment = open("http://127.0.0.1:8080/oss/a.png", "http://127.0.0.1:8080/oss/b.png", index = 1)
        // Two URLs make two pages, and index 1 opens at the second, b.png.
        assertEquals(2, fragment.getItemCount())
        assertEquals(1, fragment.currentPosition)
        assertEquals("http://127.0.0.1:8080/oss/b.png", fragment.getItem(fragment.currentPosition)?.getMediaData())
    }

    @Test
    fun theSaveButtonPutsThePictureInTheGallery() {
        // a red and a blue pixel in the backend's object storage
        val picture = BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 0xff0000); setRGB(1, 0, 0x0000ff) }
        // The image is uploaded over HTTP so the fragment loads it from a real URL on the backend.
        val put = URL(standIns.backend.baseUrl() + "oss/p.png").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.outputStream.use { ImageIO.write(picture, "png", it) }
        // A 200 confirms the backend stored the image before the preview opens.
        assertEquals(200, put.responseCode)
        val gallery = ByteArrayOutputStream() // the gallery entry the save inserts first
        // Robolectric's content resolver hands this stream to whoever opens images entry 1 for
        // output, so the saved bytes land in gallery.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery)

        val fragment = open(standIns.backend.baseUrl() + "oss/p.png", index = 0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
        // The title bar's right view is the save button.
        fragment.binding.titlebar.rightView.performClick()
        val app = RuntimeEnvironment.getApplication()
        // The success toast marks the end of the save; the bytes are read only after it.
        await("the saved toast") { ShadowToast.getTextOfLatestToast() == app.getString(com.lannonex.base.R.string.base_saved_success) }
        val saved = ImageIO.read(gallery.toByteArray().inputStream())
        // Width 2, height 1, red then blue: the saved file is the uploaded picture unchanged.
        assertEquals(listOf(2, 1, 0xff0000, 0x0000ff), listOf(saved.width, saved.height, saved.getRGB(0, 0) and 0xffffff, saved.getRGB(1, 0) and 0xffffff))
    }

    @Test
    fun afterTheHostRemovesAPageTheSaveButtonSavesThePictureNowShown() {
        // a red and a blue one-pixel picture in the backend's object storage
        for ((name, rgb) in listOf("red.png" to 0xff0000, "blue.png" to 0x0000ff)) {
            val put = URL(standIns.backend.baseUrl() + "oss/" + name).openConnection() as HttpURLConnection
            put.requestMethod = "PUT"
            put.doOutput = true
            put.outputStream.use { ImageIO.write(BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, rgb) }, "png", it) }
            assertEquals(200, put.responseCode)
        }
        val gallery = ByteArrayOutputStream()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery)

        // The preview opens at red.png, the first page.
        val fragment = open(standIns.backend.baseUrl() + "oss/red.png", standIns.backend.baseUrl() + "oss/blue.png", index = 0)
        fragment.removeItem(0) // as the album does after deleting the photo shown
        // Lets the removal settle and the click throttle pass before saving.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        fragment.binding.titlebar.rightView.performClick()
        val app = RuntimeEnvironment.getApplication()
        await("the saved toast") { ShadowToast.getTextOfLatestToast() == app.getString(com.lannonex.base.R.string.base_saved_success) }
        // After page 0 is removed, the save writes blue.png, the page now shown, not the red one
        // that was open.
        assertEquals(0x0000ff, ImageIO.read(gallery.toByteArray().inputStream()).getRGB(0, 0) and 0xffffff)
    }
}
