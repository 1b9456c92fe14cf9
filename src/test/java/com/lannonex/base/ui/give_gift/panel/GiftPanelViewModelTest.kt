/*
 * Checks that a gift panel view model pages its gifts, and that a second view model sharing the
 * same dialog cache gets them without asking the service again. A dynamic proxy stands in for the
 * gift service: it records each call as its method name and first argument, and it answers every
 * call with the same ten-gift list parsed by Gson. Both view models hold one GiftPanelDataCache,
 * the only state that links the first opening to the second.
 */
package com.lannonex.base.ui.give_gift.panel

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.core.net.response.BaseListResponse
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.model.gift.GiftItemBean
import com.lannonex.base.service.gift.GiftRepository
import com.lannonex.base.service.gift.GiftService
import com.lannonex.base.ui.give_gift.IGiveGiftDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import stubs.backend.SignedInApp.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftPanelViewModelTest {

    @Test
    fun theGiftPanelShowsItsGiftsInPagesOfEightAndTheNextOpeningReadsThemFromTheDialogCache() {
        val asked = ArrayList<Any?>()
        // There are ten gifts, g1 to g10, so pages of eight have sizes 8 and 2, and the second
        // page starts with g9.
        val gifts = (1..10).joinToString(",") { """{"id":"g$it","name":"Gift $it"}""" }
        val api = Proxy.newProxyInstance(GiftService::class.java.classLoader, arrayOf(GiftService::class.java)) { _, method, args ->
            asked.add(method.name to args?.firstOrNull())
            Gson().fromJson<BaseListResponse<GiftItemBean>>(
                """{"status":200,"data":[$gifts]}""",
                object : TypeToken<BaseListResponse<GiftItemBean>>() {}.type
            )
        } as GiftService
        val cache = IGiveGiftDialog.DialogContext.GiftPanelDataCache()
        val panel = GiftPanelViewModel(GiftRepository(api)).apply {
            panelType = GiftPanelType.GIFT_PANEL
            dataCache = cache
        }

        panel.refreshPanel()
        // The test waits for a success value instead of reading it right after refreshPanel,
        // because the answer may arrive later.
        await("the answer") { panel.pagerListLiveData.successValue != null }
        val pages = panel.pagerListLiveData.successValue
        assertEquals(listOf(8, 2), pages?.map { it.size })
        assertEquals("g9", pages?.get(1)?.first()?.getGiftId())

        val reopened = GiftPanelViewModel(GiftRepository(api)).apply {
            panelType = GiftPanelType.GIFT_PANEL
            dataCache = cache
        }
        reopened.refreshPanel()
        await("the answer") { reopened.pagerListLiveData.successValue != null }

        // Both openings made a single request, so the second panel's pages came from the shared
        // cache; the argument was the panel type as the string GIFT_PANEL.
        assertEquals(listOf<Any?>("getGiftPanel" to "GIFT_PANEL"), asked)
        assertEquals(listOf(8, 2), reopened.pagerListLiveData.successValue?.map { it.size })
    }
}
