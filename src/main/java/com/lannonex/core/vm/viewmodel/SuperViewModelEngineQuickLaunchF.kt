/*
 * Collects scope.request(), showing loading at start and hiding it at completion, passing each
 * value to scope.onSuccess and failures, through the analyzer, to scope.onError.
 */
package com.lannonex.core.vm.viewmodel

import app.bridge.result.BridgeErrorHandler
import com.lannonex.core.loading.LoadingHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun quickLaunchFBody(
        scope: ViewModelEngine.LaunchScope<Any?>,
        loading: LoadingHelper?,
        analyzer: BridgeErrorHandler,
        engine: SuperViewModelEngine
) {
    // onCompletion comes before catch, so loading is hidden on success, failure and cancellation
    // alike.
    scope.request().onStart {
        quickLaunchFOnStart(loading, scope)
    }.onCompletion { cause ->
        quickLaunchFOnComplete(cause, loading, scope)
    }.catch { cause: Throwable ->
        quickLaunchFOnError(cause, analyzer, engine, scope)
    }.collectLatest {
        quickLaunchFOnSuccess(it, scope)
    }
}
