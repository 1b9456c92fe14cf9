/*
 * Implements a ViewModel engine that is itself the CoroutineScope for its work. Every launch
 * helper starts its coroutine on scope, whose context by default comes from a SupervisorJob on
 * Dispatchers.Main.immediate. Each helper hands the block, the loading helper, the error handler
 * and the callbacks to shared runner functions. UI events travel one way through
 * componentBridgeLiveData: sendAction writes to it and observeActions subscribes to it. onCleared
 * cancels scope's context, and with it the jobs launched as its children.
 */
package com.lannonex.core.vm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.bridge.result.BridgeErrorHandler
import app.bridge.result.BridgeResultHandler
import app.bridge.result.DefaultBridgeResultHandler
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.loading.showLoading
import com.lannonex.core.loading.hideLoading
import com.lannonex.utils.ScopeHolder
import app.ui.dialog.DialogEvent
import app.ui.dialog.DialogEventSink
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.SingleEventMutableLiveData

/**
 * 默认的ViewModel引擎
 *
 * CoroutineScope:处理协程
 * ViewModelEngine:基础功能
 *
 */
open class SuperViewModelEngine(
    override val resultAnalyzer: BridgeResultHandler = DefaultBridgeResultHandler()
) : ViewModelEngine, DialogEventSink, CoroutineScope {
    /**
     * The SupervisorJob keeps one failed child from cancelling the other coroutines launched here.
     */
    private val coroutineScope = ScopeHolder(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Created on first use; the synchronized lazy makes concurrent first reads get the same
     * instance.
     */
    val componentBridgeLiveData: SingleEventMutableLiveData<DialogEvent> by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        SingleEventMutableLiveData<DialogEvent>()
    }
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun onCleared() {
        //需要取消所有的协程，否则会有内存泄漏的问题
        try {
            // Goes through scope rather than coroutineScope, so a subclass that overrides scope
            // cancels its own scope here.
            scope.coroutineContext.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 外界作用域
    open val scope: CoroutineScope
        get() = this

    override fun observeActions(owner: LifecycleOwner, observer: Observer<DialogEvent>) =
        componentBridgeLiveData.observe(owner, observer)

    override fun sendAction(action: DialogEvent) {
        // Assigns value directly, which LiveData only allows on the main thread.
        componentBridgeLiveData.value = action
    }

    /**
     * Alias of sendAction; observe further down is likewise an alias of observeActions.
     */
    override fun send(event: DialogEvent) = sendAction(event)

    /**
     * Both viewModelGear and uiState return this engine itself.
     */
    override val viewModelGear: ViewModelEngine
        get() = this

    override val uiState: DialogEventSink
        get() = this

    override fun showMessage(id: Int?, message: CharSequence?) = sendAction(DialogEvent.ShowToast(id, message))

    /**
     * Delegates to resultAnalyzer with this engine as the first argument and returns whatever
     * throwable it gives back.
     */
    override suspend fun handleException(throwable: Throwable): Throwable = resultAnalyzer.handleError(this, throwable)

    override fun observe(owner: LifecycleOwner, observer: Observer<DialogEvent>) = observeActions(owner, observer)

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun <T> launchAsync(
        callBack: CallbackHolder<T>?,
        loading: LoadingHelper?,
        analyzer: BridgeErrorHandler,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> T
    ) = scope.launch(context, start) {
        // The cast erases the callback's type so launchCBlock can take any T; this engine is
        // passed along as the ViewModelEngine.
        launchCBlock(loading, block, callBack as CallbackHolder<Any?>?, analyzer, this@SuperViewModelEngine)
    }.apply {
        if (loading != null) {
            // This is the internal overload (onCancelling, invokeImmediately, handler): the first
            // handler runs once the job starts cancelling, the second when it fully completes, and
            // both run at once if the job is already done.
            invokeOnCompletion(true, true, HideLoadingOnCompletion(loading))
            invokeOnCompletion(false, true, HideLoadingOnCompletion(loading))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> launchWithSuccessFailure(
        success: (suspend (T) -> Unit)?,
        failure: (suspend (Throwable) -> Unit)?,
        loading: LoadingHelper?,
        analyzer: BridgeErrorHandler,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend () -> Flow<T>
    ) = scope.launch(context, start) {
        // Erases success's parameter type to Any? for launchFWithCallbacks; failure keeps its
        // type.
        launchFWithCallbacks(block, loading, analyzer, this@SuperViewModelEngine, failure, success as (suspend (Any?) -> Unit)?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> launchFlow(
        callBack: CallbackHolder<T>?,
        loading: LoadingHelper?,
        analyzer: BridgeErrorHandler,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend () -> Flow<T>
    ) = scope.launch(context,start) {
        // Same erasure as in launchAsync, but the work is the Flow returned by block, handed to
        // launchFRunner.
        launchFRunner(block, loading, analyzer, this@SuperViewModelEngine, callBack as CallbackHolder<Any?>?)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> executeRequest(
        success: (suspend (T) -> Unit)?,
        failure: (suspend (Throwable) -> Unit)?,
        context: CoroutineContext,
        analyzer: BridgeErrorHandler,
        block: suspend () -> Flow<T>
    ) {
        // The caller stays suspended until the flow ends. The work runs in the caller's job,
        // not in scope.
        withContext(context) {
            runFBody(success as (suspend (Any?) -> Unit)?, failure, analyzer, block)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> quickLaunchF(
        loading: LoadingHelper?,
        analyzer: BridgeErrorHandler,
        context: CoroutineContext,
        start: CoroutineStart,
        block: (ViewModelEngine.LaunchScope<T>.() -> Unit)
    ) = ViewModelEngine.LaunchScope<T>().apply(block).let { launch ->
        scope.launch(context,start) {
            // block has already configured the LaunchScope on the calling thread before the
            // coroutine is created, so its settings are fixed by the time quickLaunchFBody reads
            // them.
            quickLaunchFBody(launch as ViewModelEngine.LaunchScope<Any?>, loading, analyzer, this@SuperViewModelEngine)
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun launchCoroutine(
        loading: LoadingHelper?,
        context: CoroutineContext,
        start: CoroutineStart,
        onError: (suspend (Exception) -> Unit)?,
        block: suspend CoroutineScope.() -> Unit
    ) = scope.launch(context,start) {
        // Runs for a null loading too, where hashCode() gives 0; the same hash is passed again to
        // hideLoading below.
        showLoading(loading, loading.hashCode())
            try {
                block()
            } catch (e: Exception) {
                if (onError != null)
                    onError(e)
                else
                    e.printStackTrace()
            }
    }.apply {
        if (loading != null) {
            // Same pair of completion handlers as in launchAsync, but calling hideLoading directly
            // with the same hash key.
            invokeOnCompletion(true, true) {
                hideLoading(loading,loading.hashCode())
            }
            invokeOnCompletion(false, true) {
                hideLoading(loading, loading.hashCode())
            }
        }
    }
}
