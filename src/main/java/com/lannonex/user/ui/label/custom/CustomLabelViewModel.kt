/*
 * Runs a submitted label through the repository's text audit and publishes the result in
 * contentState, which the dialog observes.
 */
package com.lannonex.user.ui.label.custom

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.service.common.CommonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class CustomLabelViewModel @Inject constructor(private val commonRepository: CommonRepository) :
    ApiViewModel() {
    val contentState = LoadingLiveData<String>()

    fun submit(content: String) {
        // The map step swaps the audit's result for the submitted string, so observers receive the
        // label itself.
        launchFlow(contentState) {
            commonRepository.textAudit(content)
                .map { content }
        }
    }

}
