/*
 * Wraps an untyped upstream flow and passes every upstream value through ModuleInfoMapCollector to
 * the downstream collector.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游数据映射为 [FMFeedModuleInfo] 的 [Flow]
 */
class ModuleInfoMappedFlow(
    private val upstream: Flow<Any?>,
) : Flow<FMFeedModuleInfo> {

    override suspend fun collect(collector: FlowCollector<FMFeedModuleInfo>) {
        // Each collect call collects upstream again with a fresh wrapping collector.
        upstream.collect(
            ModuleInfoMapCollector(collector)
        )
    }
}
