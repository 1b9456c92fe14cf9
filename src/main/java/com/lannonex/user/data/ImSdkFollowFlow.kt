package com.lannonex.user.data

import com.lannonex.base.data.model.common.TargetLanguageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream result passes through ImSdkFollowFlowCollector for this userId before reaching the
 * caller's collector.
 */
class ImSdkFollowFlow(
    private val upstream: Flow<TargetLanguageResult>,
    private val repository: UserRepository,
    private val userId: String,
) : Flow<TargetLanguageResult> {
    override suspend fun collect(collector: FlowCollector<TargetLanguageResult>) {
        upstream.collect(ImSdkFollowFlowCollector<TargetLanguageResult>(collector, repository, userId))
    }
}
