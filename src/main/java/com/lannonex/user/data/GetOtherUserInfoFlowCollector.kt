/*
 * Forwards each OtherUserInfo downstream, but first hands it to the shared UserInfoRepository when
 * saveLocally is true.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.user.info.OtherUserInfo
import com.lannonex.base.service.user.repository.UserInfoRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import logging.Loggable

class GetOtherUserInfoFlowCollector(
    private val collector: FlowCollector<OtherUserInfo>,
    private val saveLocally: Boolean
) : FlowCollector<OtherUserInfo>, Loggable {

    override suspend fun emit(value: OtherUserInfo) {
        if (saveLocally) {
            // The repository call runs on the IO dispatcher and emit then resumes in the caller's
            // context, so downstream sees the value only after the update finishes, and an
            // exception there skips the emit.
            withContext(Dispatchers.IO) {
                UserInfoRepository.getInstance().updateLocalUserInfo(value)
            }
        }
        collector.emit(value)
    }
}
