/*
 * Sends a giveaway receive request through LiveRepository.receiveAward inside launchFlow, which is
 * given resultLiveData so that observers of it receive the returned GiveawayBean.
 */
package com.lannonex.live.ui.giveaway

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.live.data.model.giveaway.GiveawayBean
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GiveawayViewModel @Inject constructor(
    val liveRepository: LiveRepository
) : ApiViewModel() {

    val resultLiveData = LoadingLiveData<GiveawayBean>()

    /**
     * Each call starts a new launchFlow, and results are delivered through the same
     * resultLiveData.
     */
    fun requestReceive(request: GiveawayBean) {
        launchFlow(resultLiveData) {
            liveRepository.receiveAward(request)
        }
    }

}
