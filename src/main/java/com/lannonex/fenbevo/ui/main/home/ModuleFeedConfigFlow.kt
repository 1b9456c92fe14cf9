/*
 * Flow that collects the config source through ModuleFeedConfigCollector, so every config emitted
 * updates the view model before it reaches the collector.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FMFeedConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载模块Feed子流
 */
class ModuleFeedConfigFlow(
    private val source: Flow<FMFeedConfig>,
    private val model: HomeIndexViewModel
) : Flow<FMFeedConfig> {
    override suspend fun collect(collector: FlowCollector<FMFeedConfig>) = source.collect(
        ModuleFeedConfigCollector(collector, model)
    )
}
