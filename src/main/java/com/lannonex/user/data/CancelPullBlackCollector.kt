/*
 * Wraps a downstream collector so each upstream value first marks the user as not blacklisted
 * locally and posts BlackListEvent.
 */
package com.lannonex.user.data

import com.lannonex.base.support.event.user.BlackListEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class CancelPullBlackCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val repository: UserRepository,
    private val userId: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        repository.relationRepository.updateLocalBlackState(userId, false)
        EventBus.getDefault().post(BlackListEvent(userId, false))
        // Downstream receives Unit, never the upstream value itself.
        collector.emit(Unit)
    }
}
