/*
 * Merges the FeedData flows into a flow of lists; once every source has emitted, each new emission
 * yields the latest value of all sources in array order.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FeedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class WrapInfoFlowsCombined(
    private val flowArray: Array<Flow<FeedData>>
) : Flow<List<FeedData>> {
    override suspend fun collect(collector: FlowCollector<List<FeedData>>) {
        combine(*flowArray) { it.toList() }.collect(collector)
    }
}
