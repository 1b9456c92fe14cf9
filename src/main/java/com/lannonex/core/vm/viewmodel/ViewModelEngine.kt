package com.lannonex.core.vm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.bridge.result.BridgeErrorHandler
import app.bridge.result.BridgeResultHandler
import app.ui.dialog.DialogEvent
import app.ui.dialog.DialogEventSink
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.loading.LoadingHelper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * What a ViewModel can do: start requests with a loading indicator, hand their results to callbacks,
 * and send dialog events to the screen that observes it. Errors go through [resultAnalyzer] first.
 */
interface ViewModelEngine {

    val resultAnalyzer: BridgeResultHandler

    /** The engine that does the work: this one, or the one it hands on to. */
    val viewModelGear: ViewModelEngine

    /** Where this engine's dialog events go. */
    val uiState: DialogEventSink

    /** Asks the observing screen to show a message: the string [id], else [message]. */
    fun showMessage(id: Int?, message: CharSequence?)

    /** What [throwable] becomes after [resultAnalyzer] has handled it. */
    suspend fun handleException(throwable: Throwable): Throwable

    /** Stops everything the engine started. */
    fun onCleared() {
    }

    fun observeActions(owner: LifecycleOwner, observer: Observer<DialogEvent>)

    fun sendAction(action: DialogEvent)

    /** Runs [block] and hands its result (or the analysed error) to [callBack]. */
    fun <T> launchAsync(
        callBack: CallbackHolder<T>? = null,
        loading: LoadingHelper? = null,
        analyzer: BridgeErrorHandler = resultAnalyzer,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
    ): Job

    /** Collects the flow [block] gives and hands each value (or the analysed error) to [callBack]. */
    fun <T> launchFlow(
        callBack: CallbackHolder<T>? = null,
        loading: LoadingHelper? = null,
        analyzer: BridgeErrorHandler = resultAnalyzer,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend () -> Flow<T>
    ): Job

    /** As [launchFlow], with the two outcomes as functions. */
    fun <T> launchWithSuccessFailure(
        success: (suspend (T) -> Unit)? = null,
        failure: (suspend (Throwable) -> Unit)? = null,
        loading: LoadingHelper? = null,
        analyzer: BridgeErrorHandler = resultAnalyzer,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend () -> Flow<T>
    ): Job

    /** Collects the flow [block] gives in the caller's coroutine, which stays suspended until it ends. */
    suspend fun <T> executeRequest(
        success: (suspend (T) -> Unit)? = null,
        failure: (suspend (Throwable) -> Unit)? = null,
        context: CoroutineContext = EmptyCoroutineContext,
        analyzer: BridgeErrorHandler = resultAnalyzer,
        block: suspend () -> Flow<T>
    )

    /** Starts the request that [block] sets up in a [LaunchScope]. */
    fun <T> quickLaunchF(
        loading: LoadingHelper? = null,
        analyzer: BridgeErrorHandler = resultAnalyzer,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: LaunchScope<T>.() -> Unit
    ): Job

    /** Runs [block]; an exception goes to [onError], or is printed. */
    fun launchCoroutine(
        loading: LoadingHelper? = null,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        onError: (suspend (Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job

    /** A request and what to do as it starts, succeeds, fails and completes. */
    class LaunchScope<T> {
        internal var requestBlock: (suspend () -> Flow<T>)? = null
        internal var onStart: (suspend () -> Unit)? = null
        internal var onSuccess: (suspend (T) -> Unit)? = null
        internal var onError: (suspend (Throwable) -> Unit)? = null
        internal var onComplete: (suspend () -> Unit)? = null

        fun request(block: suspend () -> Flow<T>) {
            requestBlock = block
        }

        internal suspend fun request(): Flow<T> =
            (requestBlock ?: throw IllegalStateException("no request set")).invoke()

        fun onStart(block: suspend () -> Unit) {
            onStart = block
        }

        fun onSuccess(block: suspend (T) -> Unit) {
            onSuccess = block
        }

        fun onError(block: suspend (Throwable) -> Unit) {
            onError = block
        }

        fun onComplete(block: suspend () -> Unit) {
            onComplete = block
        }
    }
}
