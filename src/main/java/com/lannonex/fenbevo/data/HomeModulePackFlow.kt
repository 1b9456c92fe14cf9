/*
 * Wraps each upstream module info, which may be null, with the fixed config into a pack, one pack
 * per value.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.HomeConfig
import com.lannonex.fenbevo.data.model.home.HomeModuleInfo
import com.lannonex.fenbevo.data.model.home.HomeModulePack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将HomeConfig与模块信息组装为HomeModulePack
 */
class HomeModulePackFlow(
    private val source: Flow<HomeModuleInfo?>,
    private val config: HomeConfig,
) : Flow<HomeModulePack> {

    override suspend fun collect(collector: FlowCollector<HomeModulePack>) {
        source.collect {
            // The third argument is always null here; a null module info passes through unchanged.
            collector.emit(HomeModulePack(config, it, null))
        }
    }
}
