/*
 * Checks the room rank view model against a local Backend. Three users log in, and ann and bob
 * give "Heart" gifts to host in two rooms over the wallet API. A RoomRankViewModel for "room-1"
 * then loads page 1 once per rank type. The wealth rank must order the givers by what they gave in
 * that room alone, and the charm rank must list the receiver.
 */
package com.lannonex.live.ui.rank

import account.db.UserRelationDao
import app.legacy.PageResult
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.live.data.model.room.RoomRankUserBean
import com.lannonex.live.data.repository.room.RoomApi
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.ui.room.base.user.RoomUserViewModelTest
import com.lannonex.user.data.StandInUserApi
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend

/** The room's rank list: the givers of the room's gifts by what they gave, the receivers for the charm rank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RoomUserViewModelTest.App::class)
class RoomRankViewModelTest {

    /**
     * Started per test instance and stopped in stop().
     */
    private val backend = Backend(0).start()
    /**
     * Logs users in, makes raw authorized calls, and builds Retrofit services for a given token.
     */
    private val api = StandInUserApi(backend)

    @After
    fun stop() = backend.stop()

    /**
     * rankType is set before each load, so one view model serves both ranks. onFailure rethrows,
     * so a failed load fails the test at once. After 200 polls of 25 ms with no page, it throws
     * "no page".
     */
    private fun firstPage(viewModel: RoomRankViewModel, rankType: String): List<Pair<String?, Long?>> {
        var page: PageResult<RoomRankUserBean>? = null
        viewModel.rankType = rankType
        viewModel.load(ListRefreshHelper.Request2(1, true, null, null, object : CallbackHolder<PageResult<RoomRankUserBean>> {
            override fun onSuccess(result: PageResult<RoomRankUserBean>) { page = result }
            override fun onFailure(throwable: Throwable) = throw throwable
        }))
        repeat(200) {
            ShadowLooper.idleMainLooper()
            // Each row is reduced to (login, rank number). listNoNull reads a missing list as
            // empty.
            page?.let { p -> return p.listNoNull.map { it.login to it.rankNo } }
            Thread.sleep(25)
        }
        throw AssertionError("no page")
    }

    @Test
    fun theWealthRankOrdersTheRoomsGiversAndTheCharmRankItsReceivers() {
        val (host, ann, bob) = listOf("host", "ann", "bob").map { api.logIn(it) }
        // Gift ids come from the gift panel, so the test does not depend on a fixed id.
        val panel = api.call(host, "services/wallet/api/gift/giftPanel") as JSONArray
        val heart = (0 until panel.length()).map { panel.getJSONObject(it) }.first { it.getString("name") == "Heart" }.getString("id")
        // Sends the given count of hearts from one user to host in the given room.
        fun give(room: String, from: String, hearts: Int) = api.call(from, "services/wallet/api/gift/giveGiftInfo",
            """{"roomId":"$room","giftId":"$heart","toLoginList":["${api.loginOf(host)}"],"giftCountToUser":$hearts}""")
        give("room-1", ann, 5)
        give("room-1", bob, 12)
        // This larger gift is in another room and must not affect room-1's rank.
        give("room-2", ann, 50)

        // The repository uses throwing CommonService and UserRelationDao from
        // RoomUserViewModelTest, so the ranks must load without them.
        val viewModel = RoomRankViewModel(RoomRepository(
            api.service(host, RoomApi::class.java),
            UserRelationRepository(RoomUserViewModelTest.none(CommonService::class.java), RoomUserViewModelTest.none(UserRelationDao::class.java))
        )).apply { roomId = "room-1" }

        // In room-1 bob gave 12 and ann gave 5, so bob ranks 1 and ann 2. Ann's 50 hearts in
        // room-2 are left out.
        assertEquals(listOf(api.loginOf(bob) to 1L, api.loginOf(ann) to 2L), firstPage(viewModel, "WEALTH"))
        // Host received every gift, so host is the only row of the charm rank.
        assertEquals(listOf(api.loginOf(host) to 1L), firstPage(viewModel, "CHARM"))
    }
}
