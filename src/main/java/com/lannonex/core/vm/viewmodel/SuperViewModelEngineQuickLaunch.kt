/*
 * Runs a one-shot request: dslBlock.onStart fires first, the single result goes to onSuccess, and
 * a failure in onStart or request goes to engine.onError.
 */
package com.lannonex.core.vm.viewmodel

import app.bridge.result.BridgeErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal suspend fun quickLaunch(
        engine: SuperViewModelEngine,
        dslBlock: ViewModelEngine.DslBlock,
        errorAnalyzer: BridgeErrorHandler?
) {

    flow {
        emit(dslBlock.request())
    }.onStart {
        dslBlock.onStart?.invoke()
    }.catch { cause: Throwable ->
        engine.onError(cause, dslBlock, errorAnalyzer)
        if (BuildConfig.DEBUG) {
            if (cause is BridgeError.ExceptionReason) {
                appLog.d("BridgeErrorHandler", cause.throwable)
            }
        }
    }.collect {
        // catch sits upstream of collect, so an exception thrown inside onSuccess escapes to the
        // caller.
        dslBlock.onSuccess?.invoke(it)
    }
}
