/*
 * Emits the value returned by dslBlock's launch callback into this collector.
 */
package com.lannonex.core.vm.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * DSL 实现方式的 Flow 启动器
 */
internal suspend fun FlowCollector<Any?>.quickLaunchEmitter(dslBlock: DslBlock) {
    return emit(dslBlock.onLaunch().invoke())
}
