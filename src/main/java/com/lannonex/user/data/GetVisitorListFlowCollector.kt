/*
 * Changes each page of visitor records in place, then passes that same object downstream.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.user.data.model.VisitorRecordBean

import kotlinx.coroutines.flow.FlowCollector

import logging.Loggable

class GetVisitorListFlowCollector(
    private val collector: FlowCollector<PagingListData<VisitorRecordBean>>,
    private val repository: UserRepository,
) : FlowCollector<PagingListData<VisitorRecordBean>>, Loggable {

    override suspend fun emit(value: PagingListData<VisitorRecordBean>) {
        // Fill in missing aliases from the relation repository
        value.getList()?.forEach {
            it.userSimpleInfoDTO?.apply {
                if (alias.isNullOrEmpty()) {
                    // Only a null or empty alias is replaced, so an existing alias always wins;
                    // one lookup runs for each record that lacks an alias, keyed by that record's
                    // userId.
                    alias = repository.relationRepository.getUserRemark(userId)
                }
            }
        }

        collector.emit(value)
    }
}
