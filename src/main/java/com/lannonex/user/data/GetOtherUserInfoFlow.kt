/*
 * Wraps an upstream flow of OtherUserInfo so that each collect subscribes to it anew and routes
 * every value through GetOtherUserInfoFlowCollector with the given saveLocally flag.
 */
package com.lannonex.user.data

import com.lannonex.base.data.model.user.info.OtherUserInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetOtherUserInfoFlow(
    private val upstream: Flow<OtherUserInfo>,
    private val saveLocally: Boolean
) : Flow<OtherUserInfo> {
    override suspend fun collect(collector: FlowCollector<OtherUserInfo>) {
        upstream.collect(
            GetOtherUserInfoFlowCollector(collector, saveLocally)
        )
    }
}
