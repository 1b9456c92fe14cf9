/*
 * Toggles a programme's reminder subscription through the live repository and reports the updated
 * programme through remindSuccess, with the request flow moved onto the IO dispatcher.
 */
package com.lannonex.fenbevo.ui.main.home.official

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class OfficialViewModel @Inject constructor(private val liveRepository: LiveRepository) :
    ApiViewModel() {
    //预约或者取消预约
    val remindSuccess by lazy { LoadingLiveData<ProgrammeData>(false) }

    fun remindProgramme(data: ProgrammeData) {
        launchFlow(callBack = remindSuccess) {
            // A null isSubscribe counts as not subscribed, so the request asks to subscribe and
            // both isSubscribe and remind become true.
            val isSubscribe = data.isSubscribe == true
            liveRepository.userRemind(data.id ?: "", !isSubscribe)
                .map {
                    // The caller's own object is changed and emitted, not a copy.
                    data.apply {
                        this.isSubscribe = !isSubscribe
                        remind = !isSubscribe
                    }
                }.flowOn(Dispatchers.IO)
        }
    }
}
