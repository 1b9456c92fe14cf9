/*
 * Loads the gift items for a panel type, splits them into pages of eight and publishes the pages
 * through pagerListLiveData. For a non-backpack panel it reads dataCache first. It fetches from
 * the repository only when the cache has no non-empty list for that type, and it writes the
 * fetched list back into the cache. getBackpackGiftPanel always fetches and never reads or writes
 * the cache. refreshPanel reloads whichever panelType was last assigned, so that field must be set
 * first.
 */
package com.lannonex.base.ui.give_gift.panel

import android.annotation.SuppressLint
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.data.model.gift.IGiftPanelItem
import com.lannonex.base.service.gift.GiftRepository
import com.lannonex.base.ui.give_gift.IGiveGiftDialog
import com.lannonex.utils.ktx.chunked
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class GiftPanelViewModel @Inject constructor(
    val repository: GiftRepository
) : ApiViewModel() {

    val pagerListLiveData by lazy { LoadingLiveData<ArrayList<ArrayList<IGiftPanelItem>>>(false) }
    /**
     * 面板类型
     */
    var panelType: GiftPanelType? = null
    /**
     * Shared cache keyed per panel type; while it is null, every load goes to the repository and
     * nothing is stored.
     */
    var dataCache: IGiveGiftDialog.DialogContext.GiftPanelDataCache? = null
    var pageIndex:Int? = null

    var currencyType:CurrencyType = CurrencyType.GOLD

    @SuppressLint("CheckResult")
    fun getGiftListData(panelType: GiftPanelType) {
        // The cache key is the enum's toString value.
        val key = panelType.toString()
        val beans = dataCache?.get(key)
        // An empty cached list counts as a miss, so it is fetched again.
        if (!beans.isNullOrEmpty()) {
            // For example, 20 cached items become pages of 8, 8 and 4.
            pagerListLiveData.onSuccess(beans.chunked(8))
            return
        }
        launchFlow(pagerListLiveData) {
            repository.getGiftPanel(panelType).map {
                // Stores the whole unpaged list, so a later cache hit chunks it again.
                dataCache?.put(key, it.listNoNull)
                it.listNoNull.chunked(8)
            }
        }
    }

    /**
     * 刷新当前面板
     */
    fun refreshPanel() {
        val panelType = panelType
        when {
            // The backpack case is checked first so it uses its own uncached request.
            panelType == GiftPanelType.BACKPACK_PANEL -> getBackpackGiftPanel()
            panelType != null -> getGiftListData(panelType)
            else -> pagerListLiveData.onFailure(NullPointerException())
        }
    }

    fun getBackpackGiftPanel() {
        launchFlow(pagerListLiveData) {
            repository.getBackpackGiftPanel().map {
                it.listNoNull.chunked(8)
            }
        }
    }

}
