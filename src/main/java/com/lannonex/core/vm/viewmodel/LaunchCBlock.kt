package com.lannonex.core.vm.viewmodel

import app.bridge.result.BridgeErrorHandler
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.loading.showLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.launchCBlock(
    loading: LoadingHelper?,
    block: suspend CoroutineScope.() -> Any?,
    callBack: CallbackHolder<Any?>?,
    analyzer: BridgeErrorHandler,
    engine: SuperViewModelEngine,
) {
    // The loading indicator is keyed by the helper's hash code, as the completion handlers hide it.
    showLoading(loading, loading.hashCode())

    try {
        val result = block()

        // Deliver on the callback's own context when it provides one
        val context = callBack?.coroutineContext
        // Switch only when a callback exists and supplies its own context. Otherwise delivery
        // stays on the caller's context.
        if (callBack != null && context != null) {
            withContext(context) {
                callBack.onSuccess(result)
            }
        } else {
            callBack?.onSuccess(result)
        }

    } catch (e: Exception) {
        // A throw from onSuccess also lands here and is reported through onFailure.
        val asError = analyzer.handleError(engine, e)

        val context = callBack?.coroutineContext
        if (callBack != null && context != null) {
            withContext(context) {
                callBack.onFailure(asError)
            }
        } else {
            callBack?.onFailure(asError)
        }
    }
}
