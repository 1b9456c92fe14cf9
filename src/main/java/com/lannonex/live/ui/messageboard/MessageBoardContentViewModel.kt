/*
 * Saves a room's message board text through LiveRepository, handing resultLiveData to launchFlow
 * for the outcome.
 */
package com.lannonex.live.ui.messageboard

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageBoardContentViewModel @Inject constructor(
    val liveRepository: LiveRepository
) : ApiViewModel() {

    val resultLiveData = LoadingLiveData<Any>(true)

    fun updateMessageBoardContent(roomId: String?, message: String?) {
        launchFlow(resultLiveData) {
            // A null room id or text is sent as an empty string rather than skipped.
            liveRepository.saveMessageBoardContent(roomId ?: "", message ?: "")
        }
    }
}
