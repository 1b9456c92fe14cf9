/*
 * Sends the current language code to CommonRepository.setGlobalLanguage. uploadLiveData carries
 * the loading state and the result of that call.
 */
package com.lannonex.other.ui.setting.language

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.common.LanguageUpdateBean
import com.lannonex.base.service.common.CommonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.locale.LocaleManager

@HiltViewModel
class LanguageViewModel @Inject constructor(
    var commonRepository: CommonRepository
) : ApiViewModel() {

    /**
     * 语言上传
     */
    val uploadLiveData: LoadingLiveData<Any> by lazy { LoadingLiveData<Any>(false) }

    /**
     * 多语言上传
     */
    fun uploadLanguage() {
        // The code is read at the moment of the call, so the new locale must be saved first, as
        // LanguageActivity does before calling this.
        var language = LocaleManager.getLanguageCode()
        launchFlow(uploadLiveData) {
            commonRepository.setGlobalLanguage(LanguageUpdateBean(language))
        }
    }
}
