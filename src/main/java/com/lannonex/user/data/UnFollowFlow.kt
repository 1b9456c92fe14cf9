/*
 * Wraps the upstream unfollow request. For each result, it marks the target user as unfollowed
 * locally, tells the IM layer and EventBus subscribers about the change, and only then passes the
 * result downstream.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.common.TargetLanguageResult
import com.lannonex.base.support.event.user.UserFollowEvent
import com.lannonex.base.support.im.IMHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

class UnFollowFlow(
    private val upstream: Flow<TargetLanguageResult>,
    private val repository: UserRepository,
    private val userId: String
) : Flow<TargetLanguageResult> {

    override suspend fun collect(collector: FlowCollector<TargetLanguageResult>) {
        upstream.collect {
            repository.relationRepository.updateLocalFollowState(userId, false)
            IMHelper.sendUserFollowChangedMessage(userId, false)
            EventBus.getDefault().post(UserFollowEvent(userId, false))
            // Emitting last means collectors only see the result after the side effects have run.
            collector.emit(it)
        }
    }
}
