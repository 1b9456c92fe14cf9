/*
 * Feeds ChangeBackdropActivity an image as the picker would hand it over. It then waits for the
 * activity to finish, which the test uses as the sign that the cover was saved. The cover URL
 * stored on the user is fetched, and its bytes must match the file's.
 */
package com.lannonex.user.ui.cover.backdrop

import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await
import java.io.File
import java.net.URL

/** The backdrop change: a picked image is uploaded to object storage and saved as the user's cover. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChangeBackdropActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aPickedImageIsUploadedAndBecomesMyCover() {
        val ann = standIns.signIn("ann")
        // Built after signIn, so the upload and save run as ann.
        val activity = Robolectric.buildActivity(ChangeBackdropActivity::class.java).setup().get()
        // The image holds 64 bytes, 0 through 63, so a byte-for-byte comparison after the round
        // trip is meaningful.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "cover.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }

        // What the picker hands back for the chosen image.
        activity.uploadSelectedMedia(listOf(LocalMedia().apply { path = image.path }))

        // The activity finishes once the cover is saved, so isFinishing marks the end of the
        // upload and save.
        await("the saved cover") { activity.isFinishing }
        val cover = standIns.backend.store.user(ann)["cover"] as String
        // Downloads the saved cover URL and compares it with the picked file.
        assertArrayEquals(image.readBytes(), URL(cover).readBytes())
    }
}
