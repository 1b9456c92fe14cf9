/*
 * Acts as the data source for ListRefreshHelper. Each load request collects the gift panel flow
 * from GiftRepository inside launchFlow, which hands the result to the request's callback.
 * backpackType is read by the fragment for its empty-state behaviour, and load does not use it.
 */
package com.lannonex.user.ui.info.pack.list

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.data.model.gift.BackpackGiftItemBean
import com.lannonex.base.data.model.user.pack.BackpackType
import com.lannonex.base.service.gift.GiftRepository
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.user.data.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class UserBackPackViewModel @Inject constructor(
    val userRepository: UserRepository,
    val giftRepository: GiftRepository
) : ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<BackpackGiftItemBean> {
    /**
     * Null means no backpack type. The fragment then shows the stay-tuned empty hint, and a retry
     * on the empty view shows that view again instead of reloading.
     */
    var backpackType: BackpackType? = null

    override fun load(request: ListRefreshHelper.Request2<BackpackGiftItemBean>) {
        launchFlow(request.callBack) {
            giftRepository.getBackpackGiftPanel().map { it }
        }
    }
}
