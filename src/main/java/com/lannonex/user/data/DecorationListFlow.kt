/*
 * Flow of paged decoration lists that runs each upstream page through DecorationListCollector,
 * which fills a missing list and, when addHeader is true, prepends a header tagged with childType.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.user.data.model.decoration.DecorationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecorationListFlow(
    private val upstream: Flow<PagingListData<DecorationItem>>,
    private val addHeader: Boolean,
    private val childType: String
) : Flow<PagingListData<DecorationItem>> {
    override suspend fun collect(collector: FlowCollector<PagingListData<DecorationItem>>) {
        upstream.collect(DecorationListCollector(collector, addHeader, childType))
    }
}
