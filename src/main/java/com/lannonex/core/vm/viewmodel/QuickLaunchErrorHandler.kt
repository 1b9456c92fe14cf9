/*
 * Passes a caught error through analyzer with engine, then hands the resulting Throwable to
 * dslBlock's error callback, if one is set.
 */
package com.lannonex.core.vm.viewmodel

import app.bridge.result.BridgeErrorHandler
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.quickLaunchErrorHandler(
    analyzer: BridgeErrorHandler,
    engine: SuperViewModelEngine,
    dslBlock: DslBlock,
    handleError: Throwable,
) {
    analyzer.handleError(engine, handleError).let { dslBlock.onError()?.invoke(it) }
}
