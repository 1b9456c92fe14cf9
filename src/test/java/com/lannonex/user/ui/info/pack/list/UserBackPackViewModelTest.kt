/*
 * Runs UserBackPackViewModel directly against a Backend started in the test rather than through
 * the whole app, with StandInUserApi supplying the repository and the GiftService for a logged-in
 * user. Two backpack records are written under the user's pack key, one GIFT and one ORNAMENTS,
 * and the first page is loaded through a ListRefreshHelper.Request2 whose callback LiveData
 * receives the result. Only the GIFT record is expected back, together with its number.
 */
package com.lannonex.user.ui.info.pack.list

import android.app.Application
import app.legacy.PageResult
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.gift.BackpackGiftItemBean
import com.lannonex.base.service.gift.GiftRepository
import com.lannonex.base.service.gift.GiftService
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.core.model.SuperResult
import com.lannonex.user.data.StandInUserApi
import com.lannonex.user.data.StandInUserApi.Companion.awaitResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** The backpack page lists the gifts in the user's backpack, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserBackPackViewModelTest {

    private val backend = Backend(0).start()
    private val api = StandInUserApi(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun theBackpackListsItsGiftsWithTheirCounts() {
        val ann = api.logIn("ann")
        // Backpack records sit under pack: followed by the login that loginOf gives for ann.
        val pack = backend.store.records("pack:" + api.loginOf(ann))
        pack.add(linkedMapOf("id" to "p1", "backpackType" to "GIFT", "number" to 3, "attach" to linkedMapOf("id" to "g1", "name" to "Rose")))
        pack.add(linkedMapOf("id" to "p2", "backpackType" to "ORNAMENTS", "number" to 1, "attach" to linkedMapOf("id" to "f1", "name" to "Frame")))
        val viewModel = UserBackPackViewModel(api.repository(ann), GiftRepository(api.service(ann, GiftService::class.java)))
        val callBack = LoadingLiveData<PageResult<BackpackGiftItemBean>>()

        // load reports through callBack rather than a return value, so awaitResult is given
        // callBack and the call that starts the load.
        val page = awaitResult(callBack) { viewModel.load(ListRefreshHelper.Request2(1, true, null, null, callBack)) }

        val items = (page as SuperResult.Success).data.listNoNull
        // Only p1 comes back, since p2 is of type ORNAMENTS; p1 keeps its number, 3.
        assertEquals(listOf("p1"), items.map { it.backpackId })
        assertEquals(listOf(3), items.map { it.number })
    }
}
