/*
 * Backs a recommended moment list: it inherits paging from MomentListViewModel and supplies the
 * page fetch, and separately loads a short topic list into a read-only state flow. Topic loading
 * and list paging share only the repository.
 */
package com.lannonex.moment.ui.index.recommend

import app.legacy.PageResult
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.core.model.UiData
import com.lannonex.core.model.finish
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.list.MomentListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * 动态推荐列表 ViewModel
 */
@HiltViewModel
class MomentRecommendListViewModel @Inject constructor(momentRepository: MomentRepository) : MomentListViewModel(momentRepository) {

    /**
     * Starts as an empty UiData and is finished only on a successful load, so a failed load leaves
     * the previous value in place.
     */
    private val topicsState = MutableStateFlow(UiData<List<MomentTopic>>())
    val topics = topicsState.asStateFlow()

    fun loadTopics() {
        quickLaunchF(null) {
            // Requests only the first page of 10 topics and maps each result to its listNoNull
            // entries as a List.
            request { momentRepository.getMomentTopicList(null, pageNo = 1, pageSize = 10).map { it.listNoNull.toList() } }
            onSuccess {
                topicsState.finish(data = it)
            }
            // 加载失败时不做处理
            onError { }
        }
    }

    /**
     * Returns the repository flow unchanged and passes the inherited topicId along with the
     * cursor.
     */
    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<MomentBean>): Flow<PageResult<MomentBean>> {
        // Cursor paging: the id of request.lastItem is sent as lastId, and no last item sends a
        // null lastId.
        return momentRepository.getMomentList(lastId = request.lastItem?.id, topicId = topicId)
    }

}
