/*
 * Handles each TargetLanguageResult from a follow request for userId by marking that user as
 * followed in the relation repository and posting a UserFollowEvent on the default EventBus, and
 * only then forwards the value.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.common.TargetLanguageResult
import com.lannonex.base.support.event.user.UserFollowEvent
import com.lannonex.base.support.im.IMIDHashMap

import kotlinx.coroutines.flow.FlowCollector

import logging.Loggable
import org.greenrobot.eventbus.EventBus

class ImSdkFollowFlowCollector<T>(
    private val collector: FlowCollector<TargetLanguageResult>,
    private val repository: UserRepository,
    private val userId: String
) : FlowCollector<TargetLanguageResult>, Loggable {

    override suspend fun emit(value: TargetLanguageResult) {
        // Record the follow locally, then announce it
        repository.relationRepository.updateLocalFollowState(userId, true)
        IMIDHashMap.getLongUserIdSync(userId)
        // Every emitted value triggers this whatever its content, and the post comes before the
        // downstream emit, so subscribers are told of the follow before the collector that started
        // the request gets the result.
        EventBus.getDefault().post(UserFollowEvent(userId, true))
        collector.emit(value)
    }
}
