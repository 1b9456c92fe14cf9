/*
 * Wraps a flow of follow results so that collecting it routes each one through FollowCollector,
 * with the followed user's id and name for its local, IM and event side effects.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.common.TargetLanguageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowFlow(
    private val upstream: Flow<TargetLanguageResult>,
    private val repository: UserRepository,
    private val userId: String,
    private val userName: String
) : Flow<TargetLanguageResult> {
    override suspend fun collect(collector: FlowCollector<TargetLanguageResult>) {
        upstream.collect(FollowCollector(collector, repository, userId, userName))
    }
}
