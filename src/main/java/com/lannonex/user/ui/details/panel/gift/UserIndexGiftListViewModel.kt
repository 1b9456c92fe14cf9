/*
 * Loads a user's gift list from GiftRepository into listLiveData through launchFlow, using
 * targetId, which callers set before calling getListData.
 */
package com.lannonex.user.ui.details.panel.gift

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.gift.GiftBean
import com.lannonex.base.service.gift.GiftRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserIndexGiftListViewModel @Inject constructor(
    private val giftRepository: GiftRepository
) : ApiViewModel() {

    var targetId: String? = null
        private set

    val listLiveData by lazy { LoadingLiveData<ListData<GiftBean>>(false) }

    fun setTargetId(targetId: String) {
        this.targetId = targetId
    }

    /**
     * Unlike setTargetId, accepts null, which later loads with an empty id.
     */
    fun setNullableTargetId(targetId: String?) {
        this.targetId = targetId
    }

    fun getListData() {
        launchFlow(listLiveData) {
            // Each call starts a new load. A null targetId is sent as an empty string.
            giftRepository.getUserGiftList(targetId ?: "")
        }
    }

}
