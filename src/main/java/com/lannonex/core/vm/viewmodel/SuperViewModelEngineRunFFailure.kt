/*
 * Converts a throwable through the analyzer for this engine, then hands the result to failure; the
 * analyzer runs even when failure is null.
 */
package com.lannonex.core.vm.viewmodel

import app.bridge.result.BridgeErrorHandler
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.runFFailure(
        throwable: Throwable,
        analyzer: BridgeErrorHandler,
        engine: SuperViewModelEngine,
        failure: (suspend (Throwable) -> Unit)?
) {
    val error = analyzer.handleError(engine, throwable)
    failure?.invoke(error)
}
