/*
 * Cold flow that collects its source through a FeedListWrapCollector, so each source emission
 * reaches the collector wrapped; nothing runs until it is collected.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FeedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载模块Feed子流
 */
class FeedListWrapFlow(
    private val source: Flow<List<FeedData>>,
    private val model: HomeIndexViewModel
) : Flow<List<FeedData>> {
    override suspend fun collect(collector: FlowCollector<List<FeedData>>) = source.collect(
        FeedListWrapCollector(collector, model)
    )

}
