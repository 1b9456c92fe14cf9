/*
 * Backpack page of the gift panel: it gets GiftPanelViewModel through createSuperViewModelLazy and
 * subscribes setGiftPanels and onLoadError to its pager list. It then sets the page index, the
 * dialog's cache, the BACKPACK_PANEL type and gold currency before calling refreshPanel. Later
 * reloads call refreshPanel again only once the binding exists.
 */
package com.lannonex.base.ui.give_gift.panel.backpack

import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.ui.give_gift.panel.GiftPanelViewModel
import com.lannonex.base.ui.give_gift.panel.PanelPagerAdapter
import com.lannonex.core.vm.viewmodel.createSuperViewModelLazy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BackpackPanelFragment : HiltBackpackPanelFragment() {

    private val viewModelLazy = createSuperViewModelLazy(GiftPanelViewModel::class, { viewModelStore }, null)

    override fun observeData() {
        super.observeData()

        // The subscription is made before the refresh at the end of this method, so its result
        // reaches setGiftPanels or onLoadError.
        observeData(getGiftPanelViewModel().pagerListLiveData, ::setGiftPanels, ::onLoadError)

        // parentDialog and getDialogContext may be null, in which case pageIndex and dataCache are
        // set to null.
        getGiftPanelViewModel().pageIndex = parentDialog?.getPageIndex()
        getGiftPanelViewModel().dataCache = getDialogContext()?.getPanelDataCache()
        getGiftPanelViewModel().panelType = getPanelType()
        getGiftPanelViewModel().currencyType = CurrencyType.GOLD
        getGiftPanelViewModel().refreshPanel()
    }

    override fun reloadData() {
        // Skipped until isInitialized is true. The view model is configured in observeData.
        if (!isBindingInitialized) return

        getGiftPanelViewModel().refreshPanel()
    }

    fun getGiftPanelViewModel(): GiftPanelViewModel {
        return viewModelLazy.value
    }

    override fun getPanelType(): GiftPanelType {
        return GiftPanelType.BACKPACK_PANEL
    }

    override fun createPagerAdapter(): PanelPagerAdapter {
        return PanelPagerAdapter(true)
    }

    override fun setupIndicator() {
        super.setupIndicator()

        // Loading is shown right after the indicator is set up; the list or error result is
        // delivered later through the subscription made in observeData.
        getStatusView().showLoading()
    }


}
