package com.lannonex.user.ui.album

import android.app.Application
import com.lannonex.core.model.SuperResult
import com.lannonex.user.data.StandInUserApi
import com.lannonex.user.data.StandInUserApi.Companion.awaitResult
import com.lannonex.user.data.model.album.AlbumPhotoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** The album screen's jobs against the backend stand-in: list a user's photos and put them in a new order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumViewModelTest {

    private val backend = Backend(0).start()
    private val api = StandInUserApi(backend)

    @After
    fun stop() = backend.stop()

    /**
     * A Failure result throws ClassCastException here, which fails the test.
     */
    private fun urls(result: SuperResult<*>) =
        ((result as SuperResult.Success).data as List<*>).map { (it as AlbumPhotoBean).url }

    @Test
    fun theAlbumListsThePhotosAndKeepsANewOrder() {
        val ann = api.logIn("ann")
        // Saved before the view model exists, so the first listing returns all three in the saved
        // order.
        api.call(ann, "services/uaa/api/user-photo/save", """["oss/a.jpg","oss/b.jpg","oss/c.jpg"]""")
        val viewModel = AlbumViewModel(api.repository(ann))
        val login = api.loginOf(ann)

        val listed = awaitResult(viewModel.listLiveData) { viewModel.getListData(login) }
        assertEquals(listOf("oss/a.jpg", "oss/b.jpg", "oss/c.jpg"), urls(listed))

        val ids = ((listed as SuperResult.Success).data).map { (it as AlbumPhotoBean).id!! }
        // The a, b, c ids become c, b, a; the second listing must follow that order.
        val sorted = awaitResult(viewModel.sortLiveData) { viewModel.updateSort(ids.reversed()) }
        // Checks only that the sort succeeded, not the data it returned.
        assertEquals(SuperResult.Success::class, sorted::class)
        assertEquals(listOf("oss/c.jpg", "oss/b.jpg", "oss/a.jpg"), urls(awaitResult(viewModel.listLiveData) { viewModel.getListData(login) }))
    }
}
