/*
 * Runs the flow built by block, with loading shown from start to completion and keyed by loading's
 * hash code. Each value goes to success. Any upstream error is first passed through analyzer with
 * engine, and the resulting Throwable goes to failure.
 */
package com.lannonex.core.vm.viewmodel

import app.bridge.result.BridgeErrorHandler
import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.loading.hideLoading
import com.lannonex.core.loading.showLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Flow事件处理器
 */
internal suspend fun CoroutineScope.launchFWithCallbacks(
    block: suspend () -> Flow<Any?>,
    loading: LoadingHelper?,
    analyzer: BridgeErrorHandler,
    engine: SuperViewModelEngine,
    failure: (suspend (Throwable) -> Unit)?,
    success: (suspend (Any?) -> Unit)?,
) {
    // onCompletion comes before catch, so loading is hidden on success, error and cancellation
    // alike. catch covers only upstream, so an exception thrown inside success reaches the caller.
    return block()
        .onStart { showLoading(loading, loading.hashCode()) }
        .onCompletion { hideLoading(loading, loading.hashCode()) }
        .catch { analyzer.handleError(engine, it).let { handleError -> failure?.invoke(handleError) } }
        .collect { success?.invoke(it) }
}
