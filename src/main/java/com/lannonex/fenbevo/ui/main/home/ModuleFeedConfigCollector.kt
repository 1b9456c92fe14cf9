/*
 * Stores each config and its personal modules on the view model before forwarding the config
 * unchanged, so downstream stages see them already set.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FMFeedConfig
import com.lannonex.fenbevo.data.model.home.FMFeedModule
import kotlinx.coroutines.flow.FlowCollector

/**
 * 记录Feed配置及其中的个人模块，再继续发射配置
 */
class ModuleFeedConfigCollector(
    private val collector: FlowCollector<FMFeedConfig>,
    private val model: HomeIndexViewModel
) : FlowCollector<FMFeedConfig> {
    override suspend fun emit(value: FMFeedConfig) {
        model.feedConfig = value
        // A config with null modules makes feedModules null rather than empty.
        model.feedModules = value.modules?.filter { it.type == "PERSONAL_FREE_STYLE" || it.type == "PERSONAL" }
        collector.emit(value)
    }
}
