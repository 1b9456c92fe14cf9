/*
 * Invokes the completion callback held by dslBlock if one is set, otherwise nothing.
 */
package com.lannonex.core.vm.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow 开始时调用 DSL 中设置的回调
 */
internal suspend fun FlowCollector<Any?>.quickLaunchComplete(dslBlock: DslBlock) {
    dslBlock.onComplete()?.invoke()
}
