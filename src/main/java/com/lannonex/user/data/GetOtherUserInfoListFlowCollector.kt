/*
 * Forwards each ListData of OtherUserInfo downstream, but first passes the whole list to
 * UserInfoRepository when saveLocally is true.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.user.info.OtherUserInfo
import com.lannonex.base.service.user.repository.UserInfoRepository

import kotlinx.coroutines.flow.FlowCollector

import logging.Loggable

class GetOtherUserInfoListFlowCollector(
    private val collector: FlowCollector<ListData<OtherUserInfo>>,
    private val saveLocally: Boolean
) : FlowCollector<ListData<OtherUserInfo>>, Loggable {

    override suspend fun emit(value: ListData<OtherUserInfo>) {
        if (saveLocally) {
            // Runs in the collector's current context with no dispatcher switch, and must return
            // before the emit below, so an exception here keeps the page from reaching downstream.
            UserInfoRepository.getInstance().updateLocalUserInfoList(value)
        }
        collector.emit(value)
    }
}
