/*
 * Loads the collected topics page by page for the collection tab through the repository.
 */
package com.lannonex.moment.ui.topic.square.collection

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.ui.topic.square.TopicListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class TopicCollectionViewModel @Inject constructor(
    private val momentRepository: MomentRepository
) : TopicListViewModel() {

    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<MomentTopic>): Flow<PagingListData<MomentTopic>> {
        // Requests the page number given by ListLoadHelper with a fixed page size of 20, filtered
        // by the inherited keyword, which may be null.
        return momentRepository.getTopicCollectList(keyword, request.page, 20)
    }
}
