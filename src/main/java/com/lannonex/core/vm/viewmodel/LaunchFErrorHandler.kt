/*
 * Turns a failure through the error handler and passes the result to the optional callback's
 * onFailure, switching to the callback's coroutine context when it gives one.
 */
package com.lannonex.core.vm.viewmodel

import app.bridge.result.BridgeErrorHandler
import com.lannonex.core.callback.CallbackHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun launchFErrorHandler(
    mAnalyzer: BridgeErrorHandler,
    engine: SuperViewModelEngine,
    callBack: CallbackHolder<Any?>?,
    collector: FlowCollector<*>,
    e: Throwable,
) {
    // Runs even when callBack is null, so the handler sees every error passed in.
    val asError = mAnalyzer.handleError(engine, e)

    val context = callBack?.coroutineContext
    if (callBack != null && context != null) {
        withContext(context) {
            callBack.onFailure(asError)
        }
    } else {
        callBack?.onFailure(asError)
    }
}
