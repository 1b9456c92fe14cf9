package com.lannonex.core.vm.viewmodel

import app.bridge.result.BridgeErrorHandler
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.loading.LoadingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Flow事件处理器
 */
internal suspend fun CoroutineScope.launchFRunner(
    block: suspend () -> Flow<Any?>,
    loading: LoadingHelper?,
    analyzer: BridgeErrorHandler,
    engine: SuperViewModelEngine,
    callBack: CallbackHolder<Any?>?,
) {
    // onCompletion sits before catch, so loading is dismissed on success, failure and
    // cancellation. catch covers only upstream, so errors thrown in launchFSuccess are not
    // handled here.
    return block()
        .onStart { launchFShowLoading(loading, this) }
        .onCompletion { launchFHideLoading(loading, this, it) }
        .catch { handleError -> launchFErrorHandler(analyzer, engine, callBack, this, handleError) }
        .collect { collect -> launchFSuccess(callBack, collect) }
}
