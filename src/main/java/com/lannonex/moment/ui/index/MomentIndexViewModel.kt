/*
 * Holds the index screen's tab code and a topic LiveData, which loadPublisherRecommend fills
 * through launchFlow from the repository's publisher recommendation call.
 */
package com.lannonex.moment.ui.index

import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.ui.list.MomentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MomentIndexViewModel @Inject constructor(momentRepository: MomentRepository) : MomentViewModel(momentRepository) {

    /**
     * 1.推荐
     * 2.关注
     */
    var currentTab: Int = 0


    /**
     * Created lazily on first access, so the fragment's observer and the load share one instance.
     */
    val topicLiveData by lazy {
        LoadingLiveData<MomentTopic>(false)
    }

    fun loadPublisherRecommend() {
        launchFlow(topicLiveData) {
            momentRepository.getPublisherRecommend()
        }
    }
}
