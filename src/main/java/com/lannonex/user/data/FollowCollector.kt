/*
 * For each follow result, records the follow locally, sends an IM follow-changed message carrying
 * the result's target language, posts UserFollowEvent, then forwards the result.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.common.TargetLanguageResult
import com.lannonex.base.support.event.user.UserFollowEvent
import com.lannonex.base.support.im.IMHelper
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class FollowCollector<T>(
    private val collector: FlowCollector<TargetLanguageResult>,
    private val repository: UserRepository,
    private val userId: String,
    private val userName: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as TargetLanguageResult
        // These calls run in order before the downstream emit, so the caller gets the result only
        // after every side effect was triggered.
        repository.relationRepository.updateLocalFollowState(userId, true)
        IMHelper.sendUserFollowChangedMessage(userId, true, userName, value.targetLanguage)
        EventBus.getDefault().post(UserFollowEvent(userId, true))
        collector.emit(value)
    }
}
