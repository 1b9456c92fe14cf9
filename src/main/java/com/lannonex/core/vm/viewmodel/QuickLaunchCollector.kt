package com.lannonex.core.vm.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * DSL 实现方式的 Flow 收集器，将每个值交给 DSL 的收集回调
 */
class QuickLaunchCollector(
    private val dslBlock: DslBlock
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Without an onCollect callback each value is dropped, but upstream still runs.
        dslBlock.onCollect()?.invoke(value)
    }
}
