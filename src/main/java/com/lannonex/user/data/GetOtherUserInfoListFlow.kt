/*
 * Wraps an upstream flow of ListData pages of OtherUserInfo so that each collect subscribes to
 * upstream anew and routes every page through GetOtherUserInfoListFlowCollector with the given
 * saveLocally flag.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.user.info.OtherUserInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetOtherUserInfoListFlow(
    private val upstream: Flow<ListData<OtherUserInfo>>,
    private val saveLocally: Boolean
) : Flow<ListData<OtherUserInfo>> {

    override suspend fun collect(collector: FlowCollector<ListData<OtherUserInfo>>) {
        upstream.collect(
            GetOtherUserInfoListFlowCollector(collector, saveLocally)
        )
    }
}
