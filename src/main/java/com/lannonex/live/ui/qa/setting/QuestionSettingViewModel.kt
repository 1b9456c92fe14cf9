/*
 * Turns the dialog's room id, keyword and minutes into a CreateQuestionRequest and sends it
 * through LiveRepository. The outcome is exposed through questionResult, which the dialog
 * observes.
 */
package com.lannonex.live.ui.qa.setting

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.live.data.model.qa.QuestionBean
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.request.CreateQuestionRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuestionSettingViewModel @Inject constructor(
    val liveRepository: LiveRepository,
) : ApiViewModel() {

    val questionResult = LoadingLiveData<QuestionBean>()

    fun createQuestion(roomId: String, content: String, timeMinute: Int) {
        // Passes questionResult to launchFlow, which runs the repository call below.
        launchFlow(questionResult) {
            liveRepository.createQuestion(CreateQuestionRequest(roomId, content, timeMinute))
        }
    }
}
