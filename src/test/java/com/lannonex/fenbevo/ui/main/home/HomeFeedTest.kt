/*
 * Checks that the home tab's view model turns the backend's live rooms into both its module list
 * and its paged room list. A host creates a room over the API, then HomeViewModel works through
 * another user's repository. requestData fills homeModules and homeConfig, and fetchPage serves
 * the rooms on its own. Each test starts its own Backend and stops it afterwards.
 */
package com.lannonex.fenbevo.ui.main.home

import app.legacy.PageResult
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.core.model.SuperResult
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeFeedTest {

    private val backend = Backend(0).start()
    private val api = StandInAppApi(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun theHomeTabShowsTheOpenRoomsOfTheBackend() {
        val host = api.logIn("host")
        // The room is created by host while ann views the feed, so the feed must list rooms that
        // other users opened.
        api.post(host, "services/live/api/live-rooms/createLiveRoom", """{"name":"Evening Talk"}""")
        val viewModel = HomeViewModel(api.repository(api.logIn("ann")))

        // awaitResult runs requestData and returns the value that homeModules then holds.
        val modules = StandInAppApi.awaitResult(viewModel.homeModules) { viewModel.requestData() }
        val packs = (modules as SuperResult.Success).data
        assertEquals(listOf("PERSONAL"), packs.map { it.config.type })
        // The single PERSONAL module carries the created room in its personalPageList.
        assertEquals(listOf("Evening Talk"), packs.single().data?.personalPageList?.getList()?.map { it.name })
        assertEquals("PERSONAL", viewModel.homeConfig?.type)

        val page: PageResult<HomeRoomBean> = runBlocking {
            // fetchPage returns a flow, and first() blocks the test thread until the first page
            // arrives.
            viewModel.fetchPage(ListLoadHelper.LoadRequest(true, 1, 20, null, null, hashMapOf())).first()
        }
        assertEquals(listOf("Evening Talk"), page.getList()?.map { it.name })
    }
}
