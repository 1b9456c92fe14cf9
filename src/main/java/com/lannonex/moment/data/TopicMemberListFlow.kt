package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.topic.TopicMemberBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Sets the user alias of each topic member before passing the page on. */
class TopicMemberListFlow(
    private val upstream: Flow<PagingListData<TopicMemberBean>>,
    private val repository: MomentRepository
) : Flow<PagingListData<TopicMemberBean>> {

    /**
     * Each collect call re-collects the upstream with a fresh collector, so aliases are looked up
     * again for every collection.
     */
    override suspend fun collect(collector: FlowCollector<PagingListData<TopicMemberBean>>) {
        upstream.collect(TopicMemberListCollector(collector, repository))
    }
}
