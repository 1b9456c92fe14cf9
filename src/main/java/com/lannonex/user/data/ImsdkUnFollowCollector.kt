/*
 * Wraps a downstream collector so that each result of an unfollow call first marks userId as not
 * followed locally and posts a UserFollowEvent with false, then is forwarded unchanged.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.common.TargetLanguageResult
import com.lannonex.base.support.event.user.UserFollowEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class ImsdkUnFollowCollector(
    private val collector: FlowCollector<TargetLanguageResult>,
    private val repository: UserRepository,
    private val userId: String,
) : FlowCollector<TargetLanguageResult> {
    override suspend fun emit(value: TargetLanguageResult) {
        repository.relationRepository.updateLocalFollowState(userId, false)
        EventBus.getDefault().post(UserFollowEvent(userId, false))
        // Forwarding comes last, so if either side effect throws, the downstream never receives
        // this value.
        collector.emit(value)
    }
}
