package com.lannonex.moment.ui.topic.detail

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.topic.EnterTopicDetailParams
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.moment.data.MomentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class TopicDetailViewModel @Inject constructor(
    private val repository: MomentRepository
) : ApiViewModel() {

    val topicResult = LoadingLiveData<MomentTopic>(false)
    val followState = LoadingLiveData<Boolean>()

    var topic: MomentTopic? = null

    private var fromDeepLink = false

    var topicId = ""

    /**
     * Reads the last successful load, not topic, so it is false until loadTopicDetail succeeds.
     */
    fun isTopicFollowed(): Boolean = topicResult.successValue?.isFollow ?: false

    fun loadTopicDetail() {
        launchAsync(topicResult) {
            repository.topicDetail(topicId, fromDeepLink)
                .map {
                    topic = it
                    it
                }
        }
    }

    fun followTopic(eventTag: Any?, isFollow: Boolean) {
        launchAsync(followState) {
            repository.followTopic(topicId, isFollow, eventTag)
                .map {
                    // Updates the cached topic only when one exists; followState still emits the
                    // requested state.
                    topic?.collectTopic = isFollow
                    isFollow
                }
        }
    }

    /**
     * A null argument leaves an empty topicId, no cached topic and fromDeepLink false; call this
     * before loadTopicDetail.
     */
    fun applyEnterParams(momentTopicParam: EnterTopicDetailParams?) {
        topicId = momentTopicParam?.topicId ?: ""
        topic = momentTopicParam?.data
        fromDeepLink = momentTopicParam?.isFromDeepLink ?: false
    }
}
