/*
 * Wraps a source flow so each value passes through UpdateUserLocationSettingFlowCollector with the
 * given isShow flag before reaching the collector.
 */
package com.lannonex.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateUserLocationSettingFlow(
    private val source: Flow<Any>,
    private val isShow: Boolean
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(UpdateUserLocationSettingFlowCollector(collector, isShow))
    }
}
