/*
 * Fills in a remark alias on each liker's user info, looked up through
 * repository.relationRepository.getUserRemark, and then forwards the page to the wrapped
 * collector.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentLikeListBean
import kotlinx.coroutines.flow.FlowCollector

class MomentLikeListMapCollector(
    private val collector: FlowCollector<PagingListData<MomentLikeListBean>>,
    private val repository: MomentRepository
) : FlowCollector<PagingListData<MomentLikeListBean>> {

    override suspend fun emit(value: PagingListData<MomentLikeListBean>) {
        value.getList()?.forEach {
            val userId = it.userSimpleInfo?.userId
            // Entries with no user info, or with a null or empty userId, keep their alias
            // unchanged.
            if (!userId.isNullOrEmpty()) {
                val alias = repository.relationRepository.getUserRemark(userId)
                it.userSimpleInfo?.alias = alias
            }
        }
        collector.emit(value)
    }
}
