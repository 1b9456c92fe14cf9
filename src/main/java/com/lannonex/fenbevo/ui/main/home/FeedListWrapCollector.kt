/*
 * Collector decorator: every list emitted upstream goes through the view model's wrapFeedList, and
 * only the wrapped result is forwarded downstream, in order.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FeedData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载模块Feed子流
 */
class FeedListWrapCollector(
    private val collector: FlowCollector<List<FeedData>>,
    private val model: HomeIndexViewModel
) : FlowCollector<List<FeedData>> {
    override suspend fun emit(value: List<FeedData>) {
        val list = model.wrapFeedList(value.toList())
        collector.emit(list)
    }

}
