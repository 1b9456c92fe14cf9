/*
 * Wraps a ViewModelEngine in an AndroidX ViewModel, so the engine's coroutine launching, dialog
 * events, messages and error handling live as long as the view model's store keeps it. Each
 * ViewModelEngine member is forwarded unchanged to the engine given to the constructor, held in
 * gear, so the wrapper adds no behavior to those calls. Its one added step is teardown: when the
 * store clears the view model, onCleared runs the ViewModel and ClearableComponent clean-up, then
 * the engine's.
 */
package com.lannonex.core.vm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.component.ClearableComponent
import com.lannonex.core.loading.LoadingHelper
import app.ui.dialog.DialogEvent
import app.ui.dialog.DialogEventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import app.bridge.result.BridgeErrorHandler
import app.bridge.result.BridgeResultHandler
import kotlin.coroutines.CoroutineContext

open class SuperViewModel(viewModelGear: ViewModelEngine) : ViewModel(), ViewModelEngine,
    ClearableComponent {
    /**
     * Teardown order is fixed: this component's clear() first, then the engine's, which cancels
     * what it started.
     */
    public override fun onCleared() {
        // The framework's own ViewModel clean-up runs before both the component step and the
        // engine step; the qualified super calls pick each supertype's implementation explicitly.
        super<ViewModel>.onCleared()
        super<ClearableComponent>.clear()
        gear.onCleared()
    }

    /**
     * 可释放的计算单元
     */
    val gear = viewModelGear

    /**
     * Returns the engine's own viewModelGear rather than gear itself, so whatever the engine
     * reports as its gear is passed through.
     */
    override val viewModelGear: ViewModelEngine
        get() = gear.viewModelGear

    override val uiState: DialogEventSink
        get() = gear.uiState

    override fun showMessage(id: Int?, message: CharSequence?) {
        gear.showMessage(id, message)
    }

    override val resultAnalyzer: BridgeResultHandler
        get() = gear.resultAnalyzer

    /**
     * Overrides may not redeclare default values, so callers of these launch methods get the
     * defaults declared in ViewModelEngine; every argument, including null callbacks and loading
     * helpers, is handed to the engine as is.
     */
    override fun <T> launchAsync(
        callBack: CallbackHolder<T>?,
        loading: LoadingHelper?,
        analyzer: BridgeErrorHandler,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> T
    ): Job {
        return gear.launchAsync(callBack, loading, analyzer, context, start, block)
    }

    override fun <T> launchFlow(
        callBack: CallbackHolder<T>?,
        loading: LoadingHelper?,
        analyzer: BridgeErrorHandler,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend () -> Flow<T>,
    ): Job {
        return gear.launchFlow(callBack, loading, analyzer, context, start, block = block)
    }

    override fun <T> launchWithSuccessFailure(
        success: (suspend (T) -> Unit)?,
        failure: (suspend (Throwable) -> Unit)?,
        loading: LoadingHelper?,
        analyzer: BridgeErrorHandler,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend () -> Flow<T>
    ): Job {
        return gear.launchWithSuccessFailure(success, failure, loading, analyzer, context, start, block)
    }

    /**
     * Suspends the caller until the engine's executeRequest finishes; unlike the launch methods it
     * returns no Job, so it runs in the caller's coroutine.
     */
    override suspend fun <T> executeRequest(
        success: (suspend (T) -> Unit)?,
        failure: (suspend (Throwable) -> Unit)?,
        context: CoroutineContext,
        analyzer: BridgeErrorHandler,
        block: suspend () -> Flow<T>
    ) {
        return gear.executeRequest(success, failure, context, analyzer, block)
    }

    override fun <T> quickLaunchF(
        loading: LoadingHelper?,
        analyzer: BridgeErrorHandler,
        context: CoroutineContext,
        start: CoroutineStart,
        block: ViewModelEngine.LaunchScope<T>.() -> Unit
    ): Job {
        return gear.quickLaunchF(loading, analyzer, context, start, block)
    }

    override fun sendAction(action: DialogEvent) {
        gear.sendAction(action)
    }

    override fun observeActions(owner: LifecycleOwner, observer: Observer<DialogEvent>) {
        gear.observeActions(owner, observer)
    }

    override suspend fun handleException(throwable: Throwable): Throwable {
        return gear.handleException(throwable)
    }

    override fun launchCoroutine(
        loading: LoadingHelper?,
        context: CoroutineContext,
        start: CoroutineStart,
        onError: (suspend (Exception) -> Unit)?,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        return gear.launchCoroutine(loading, context, start, onError, block)
    }
}
