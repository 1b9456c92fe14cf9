/*
 * Sets each topic member's user alias from the relation repository's remark for that user, then
 * forwards the same page downstream.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.topic.TopicMemberBean
import kotlinx.coroutines.flow.FlowCollector

class TopicMemberListCollector(
    private val downstream: FlowCollector<PagingListData<TopicMemberBean>>,
    private val repository: MomentRepository
) : FlowCollector<PagingListData<TopicMemberBean>> {

    override suspend fun emit(value: PagingListData<TopicMemberBean>) {
        value.getList()?.forEach { topicMember ->
            val userId = topicMember.userInfo?.userId
            // Members with a null or empty user id keep their alias as it is, with no lookup.
            if (!userId.isNullOrEmpty()) {
                val alias = repository.relationRepository.getUserRemark(userId)
                topicMember.userInfo?.alias = alias
            }
        }
        downstream.emit(value)
    }
}
