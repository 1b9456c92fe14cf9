/*
 * Supplies the topic list paging source by asking the repository for one page of topics that match
 * the inherited keyword.
 */
package com.lannonex.moment.ui.topic.square.square

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.ui.topic.square.TopicListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class PritaDexViewModel @Inject constructor(
    val momentRepository: MomentRepository,
) : TopicListViewModel() {

    /**
     * The page number and page size come from the load request as given, and the repository's flow
     * is returned as is.
     */
    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<MomentTopic>): Flow<PagingListData<MomentTopic>> =
        momentRepository.getMomentTopicList(
            keyword,
            pageNo = request.page,
            pageSize = request.size
        )
}
