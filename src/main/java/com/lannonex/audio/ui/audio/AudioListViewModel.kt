/*
 * Loads audio label lists, recommended audio and an album for the audio list screen. Each load
 * method hands one of four lazily created LoadingLiveData holders, plus a repository call, to
 * launchFlow. The recommend load also records which id combination was last requested.
 */
package com.lannonex.audio.ui.audio

import com.lannonex.audio.data.repository.AudioRepository
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.base.data.model.audio.AudioCollectionBean
import com.lannonex.base.data.model.audio.AudioLanguageLabelBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AudioListViewModel @Inject constructor(private val repository: AudioRepository) :
    ApiViewModel() {
    /**
     * Holds the key of the latest requested recommend combination, not of the last one that
     * finished, because it is set before the request starts.
     */
    var recommendKey: String? = null

    /**
     * Created on first access. Only the recommend holder uses the default constructor argument;
     * the others pass false.
     */
    val audioClassifyLabelLiveData by lazy {
        LoadingLiveData<ListData<AudioLanguageLabelBean>>(false)
    }

    val audioLanguageLabelLiveData by lazy {
        LoadingLiveData<ListData<AudioLanguageLabelBean>>(false)
    }

    val audioRecommendLiveData by lazy {
        LoadingLiveData<ListData<AudioBean>>()
    }

    val audioCollectionLiveData by lazy {
        LoadingLiveData<AudioCollectionBean>(false)
    }

    /**
     * Exposes the injected repository so code outside the load methods can call it directly.
     */
    fun getRepository() = repository

    /**
     * 获取音频标签列表
     */
    fun loadAudioClassifyLabelList(refModuleId: String) {
        launchFlow(
            audioClassifyLabelLiveData,
        ) {
            getRepository().getAudioClassifyLabelList(refModuleId)
        }
    }

    /**
     * 获取各个模块的配置语言标签列表
     */
    fun loadAudioLanguageLabelList(moduleConfigId: String, classifyLabelId: String) {
        launchFlow(
            audioLanguageLabelLiveData,
        ) {
            getRepository().getAudioLanguageLabelList(moduleConfigId, classifyLabelId)
        }
    }

    /**
     * 获取音频推荐列表
     */
    fun loadAudioRecommendList(
        moduleConfigId: String,
        classifyLabelId: String,
        languageLabelId: String
    ) {
        // Set before launching, so a newer call overwrites the key even while an older request is
        // still running.
        recommendKey = buildRecommendKey(moduleConfigId, classifyLabelId, languageLabelId)
        launchFlow(
            audioRecommendLiveData,
        ) {
            getRepository().getAudioRecommendList(moduleConfigId, classifyLabelId, languageLabelId)
        }
    }

    /**
     * Joins the ids with no separator, so "1","23","4" and "12","3","4" both give "1234".
     */
    fun buildRecommendKey(
        moduleConfigId: String,
        classifyLabelId: String,
        languageLabelId: String
    ) = "$moduleConfigId$classifyLabelId$languageLabelId"

    /**
     * 获取专辑列表
     */
    fun loadAudioCollectionList(collectionId: String) {
        launchFlow(
            audioCollectionLiveData,
        ) {
            getRepository().getAudioCollectionList(collectionId)
        }
    }
}
