package com.lannonex.user.ui.album

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import com.lannonex.user.data.model.album.AlbumAddBean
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
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** The own album in the app: an empty album shows the add tile, and the tile opens the photo picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlbumListActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    private fun started(): Intent {
        for (i in 0 until 100) {
            // ARouter runs its interceptors on its own threads before it posts the start back.
            Thread.sleep(30)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
        }
        throw AssertionError("no screen started")
    }

    @Test
    fun theAddTileOfAnEmptyOwnAlbumOpensThePhotoPicker() {
        val ann = standIns.signIn("ann")
        "/user/album/activity".navigateWithArgs("/key/id" to ann)
        val album = Robolectric.buildActivity(AlbumListActivity::class.java, started()).setup().get()
        await("the album") { album.adapter.getItems().isNotEmpty() }
        assertEquals(listOf(AlbumAddBean::class.java), album.adapter.getItems().map { it.javaClass })

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val tile = album.binding.recyclerView.layoutManager!!.findViewByPosition(0)!!
        assertNotNull(tile.findViewById<ImageView>(R.id.iv_image).drawable)
        tile.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val picker = shadowOf(album).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker?.component?.className)
    }
}
