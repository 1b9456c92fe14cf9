/*
 * Sends a call-up for a room through the repository and publishes success or failure in
 * resultData, which the dialog observes once per result.
 */
package com.lannonex.live.ui.callup

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CallUpViewModel @Inject constructor(
    val liveRepository: LiveRepository
) : ApiViewModel() {

    val resultData = OnceResultLiveData<Any>()

    fun sendCallUp(roomId: String?) {
        launchFlow(resultData) {
            // A null room id is sent as an empty string.
            liveRepository.sendCallUp(roomId.orEmpty())
        }
    }
}
