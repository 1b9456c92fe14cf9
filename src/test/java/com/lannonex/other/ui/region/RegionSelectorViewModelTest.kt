/*
 * Drives RegionSelectorViewModel with a real RegionRepository and reads its regionListState. shown
 * polls up to 100 times, idling the main looper and sleeping 20 ms between tries, so it waits
 * about two seconds for a Success. The state is reset to null between requests so the search
 * result is not mistaken for the earlier list.
 */
package com.lannonex.other.ui.region

import android.app.Application
import android.os.Looper
import com.lannonex.core.model.SuperResult
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.service.other.RegionRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The region picker lists the hot regions, then all regions, from the app's assets, and searches both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionSelectorViewModelTest {

    private val viewModel = RegionSelectorViewModel(RegionRepository())

    private fun shown(): List<Any> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.regionListState.value as? SuperResult.Success)?.let { return it.data }
            Thread.sleep(20)
        }
        throw AssertionError("no list")
    }

    @Test
    fun searchingByDialCodeKeepsTheMatchingRegionInEachSection() {
        viewModel.requestList()
        val all = shown()
        // The full list has two headers, one per section.
        assertEquals(2, all.count { it is RegionHeaderItem })
        viewModel.regionListState.value = null

        viewModel.search("966")
        val found = shown()
        // Dial code 966 matches Saudi Arabia, which appears once in each section, so it is listed
        // twice.
        assertEquals(listOf("Saudi Arabia", "Saudi Arabia"), found.filterIsInstance<RegionBean>().map { it.nameEn })
    }
}
