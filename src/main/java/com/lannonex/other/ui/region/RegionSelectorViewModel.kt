/*
 * Loads the hot and full region lists once, caches them, and flattens them into one list with a
 * header before each non-empty section. requestList fills the cache, and search filters it. Both
 * publish through regionListState via launchAsync. A search made before the cache is filled yields
 * an empty list.
 */
package com.lannonex.other.ui.region

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.service.other.RegionRepository
import com.lannonex.other.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegionSelectorViewModel @Inject constructor(
    val regionRepository: RegionRepository
) : ApiViewModel() {

    /**
     * These stay null until requestList's load finishes. search reads them without fetching.
     */
    private var allRegions: MutableList<RegionBean>? = null
    private var hotRegions: MutableList<RegionBean>? = null

    val regionListState: LoadingLiveData<List<MultiItemEntity>> = LoadingLiveData(false)

    override fun onCleared() {
        super.onCleared()
        allRegions?.clear()
        hotRegions?.clear()
    }

    fun requestList() {
        launchAsync(regionListState) {
            hotRegions = regionRepository.loadHotCountries().toMutableList()
            allRegions = regionRepository.loadCountries().toMutableList()
            buildItems(hotRegions, allRegions)
        }
    }

    fun search(key: String) {
        launchAsync(regionListState) {
            val hot = filterRegions(hotRegions, key)
            val all = filterRegions(allRegions, key)
            buildItems(hot, all)
        }
    }

    private fun filterRegions(data: List<RegionBean>?, key: String): List<RegionBean>? {
        // Builds a new list, so the cached lists stay intact for the next search. A null cache
        // stays null.
        return data?.filterTo(arrayListOf()) { it.filter(key) }
    }

    /**
     * For example, 2 hot and 5 total regions give 9 items: the hot header, the 2 hot regions, the
     * all header, then the 5 regions. An empty or null section gets no header.
     */
    private fun buildItems(hotList: List<RegionBean>?, allList: List<RegionBean>?): List<MultiItemEntity> {
        return arrayListOf<MultiItemEntity>().apply {
            if (!hotList.isNullOrEmpty()) {
                this += RegionHeaderItem(R.string.other_region_hot)
                this += hotList
            }
            if (!allList.isNullOrEmpty()) {
                this += RegionHeaderItem(R.string.other_region_all)
                this += allList
            }
        }
    }
}
