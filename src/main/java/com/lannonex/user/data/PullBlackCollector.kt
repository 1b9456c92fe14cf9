/*
 * Turns any upstream value into Unit after marking userId as blacklisted locally, telling IMHelper
 * about the change and posting a BlackListEvent, all with true.
 */
package com.lannonex.user.data

import com.lannonex.base.support.event.user.BlackListEvent
import com.lannonex.base.support.im.IMHelper
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class PullBlackCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val repository: UserRepository,
    private val userId: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        repository.relationRepository.updateLocalBlackState(userId, true)
        IMHelper.sendUserBlackChangedMessage(userId, true)
        EventBus.getDefault().post(BlackListEvent(userId, true))
        // The upstream value is dropped; downstream only learns that one arrived.
        collector.emit(Unit)
    }
}
