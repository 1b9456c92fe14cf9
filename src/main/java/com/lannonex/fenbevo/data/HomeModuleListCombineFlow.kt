/*
 * Merges the array of pack flows, emitting a fresh list whenever any source emits, once each has
 * emitted at least once.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.HomeModulePack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * 组合所有模块Flow为一个列表Flow
 */
class HomeModuleListCombineFlow(private val flows: Array<Flow<HomeModulePack>>) :
    Flow<List<HomeModulePack>> {
    override suspend fun collect(collector: FlowCollector<List<HomeModulePack>>) {
        combine(*flows) {
            // List order matches the array order of the flows.
            it.toList()
        }.collect(collector)
    }
}
