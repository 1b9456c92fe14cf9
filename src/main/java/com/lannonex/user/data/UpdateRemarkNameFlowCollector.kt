/*
 * For each upstream value, writes the remark name to local relation storage, posts a remark update
 * event, then forwards the value.
 */
package com.lannonex.user.data

import com.lannonex.base.support.event.user.UserRemarkUpdateEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class UpdateRemarkNameFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val repository: UserRepository,
    private val userId: String,
    private val remark: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        repository.relationRepository.updateLocalRemarkName(userId, remark)
        // The local write is issued before this post, so listeners are notified after it.
        EventBus.getDefault().post(UserRemarkUpdateEvent(userId, remark))
        downstream.emit(value)
    }
}
