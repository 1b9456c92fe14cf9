package com.lannonex.core.vm.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import app.bridge.result.BridgeErrorHandler

internal suspend fun SuperViewModelEngine.runFBody(
    success: (suspend (Any?) -> Unit)?,
    failure: (suspend (Throwable) -> Unit)?,
    analyzer: BridgeErrorHandler,
    block: suspend () -> Flow<*>
) {

    // catch only sees errors from the upstream flow, and failure receives the analyzer's result.
    // Errors thrown by success are not caught here.
    val flow = block().catch { throwable ->
        runFFailure(throwable, analyzer, this@runFBody, failure)
    }
    // collectLatest cancels a still-running success call when a newer value arrives.
    flow.collectLatest { value ->
        runFSuccess(value, success)
    }

}
