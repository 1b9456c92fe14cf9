/*
 * Wraps a source flow so each value goes through UpdateRemarkNameFlowCollector, which saves the
 * remark for the user id locally before passing the value on.
 */
package com.lannonex.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateRemarkNameFlow(
    private val source: Flow<Any>, private val repository: UserRepository,
    private val userId: String, private val remark: String
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(
            UpdateRemarkNameFlowCollector(
                collector, repository, userId, remark
            )
        )
    }
}
