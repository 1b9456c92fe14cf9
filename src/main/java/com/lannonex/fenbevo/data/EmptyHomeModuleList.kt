/*
 * Emits one empty module list to the receiving collector per call.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.HomeModulePack
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<HomeModulePack>>.emitEmptyHomeModuleList() {
    this.emit(listOf())
}
