/*
 * Turns a caught failure into the analyzer's error for this engine and passes it to scope.onError;
 * the exception is not rethrown.
 */
package com.lannonex.core.vm.viewmodel

import app.bridge.result.BridgeErrorHandler
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.quickLaunchFOnError(
        cause: Throwable,
        analyzer: BridgeErrorHandler,
        engine: SuperViewModelEngine,
        scope: ViewModelEngine.LaunchScope<Any?>
) {
    val error = analyzer.handleError(engine, cause)
    scope.onError?.invoke(error)
}
