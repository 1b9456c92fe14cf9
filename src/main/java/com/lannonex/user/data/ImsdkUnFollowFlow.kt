/*
 * Decorates an upstream result flow so each collection runs through ImsdkUnFollowCollector;
 * upstream is collected afresh on every collect call, so the unfollow side effects repeat per
 * collection.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.common.TargetLanguageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImsdkUnFollowFlow(
    private val upstream: Flow<TargetLanguageResult>,
    private val repository: UserRepository,
    private val userId: String,
) : Flow<TargetLanguageResult> {
    override suspend fun collect(collector: FlowCollector<TargetLanguageResult>) {
        upstream.collect(ImsdkUnFollowCollector(collector, repository, userId))
    }
}
