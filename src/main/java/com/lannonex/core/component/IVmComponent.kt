package com.lannonex.core.component

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.dialog.DialogEvent
import app.ui.dialog.DialogEventHandler
import androidx.lifecycle.LiveData
import com.lannonex.core.model.ResultLiveData
import com.lannonex.core.model.SuperResult
import error.report.reportError
import com.lannonex.core.vm.viewmodel.SuperViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A screen (activity, fragment, dialog) that owns [SuperViewModel]s: each one it binds sends its
 * dialog events to [handleAction] while [lifecycleOwner] is alive.
 */
interface IVmComponent : ViewModelStoreOwner, HasDefaultViewModelProviderFactory, DialogEventHandler, ComponentHost {

    /** The lifecycle the ViewModels' events are observed in; none before the view exists. */
    val lifecycleOwner: LifecycleOwner?

    fun bindViewModel(viewModel: SuperViewModel) {
        val owner = lifecycleOwner ?: return
        viewModel.observeActions(owner, Observer { handleAction(it) })
    }

    override fun handleAction(action: DialogEvent) {
    }

    /**
     * Runs [block] each time [lifecycleOwner] reaches [state] and cancels it when it falls below;
     * null (nothing runs) before the view exists.
     */
    fun launchOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job? {
        val owner = lifecycleOwner ?: return null
        return owner.lifecycleScope.launch { owner.repeatOnLifecycle(state, block) }
    }

    /** Where a screen starts observing its data: runs once its views are initialized (after onInitialize). */
    fun observeData() {
    }

    /**
     * Observes [liveData]'s results while [lifecycleOwner] lives: [success] with the data,
     * [failure] with the error (reported to the user unless given).
     */
    fun <T> observeResult(
        liveData: ResultLiveData<T>,
        success: (T) -> Unit,
        failure: (Throwable) -> Unit = { reportError(it) }
    ) {
        liveData.observeResult(success, failure)
    }

    /** [observeResult] on the receiver, the error reported to the user. */
    fun <T> LiveData<SuperResult<T>>.observeResult(success: (T) -> Unit) {
        observeResult(success) { reportError(it) }
    }

    /** [observeResult] on the receiver; a live data that hands each result once still does. */
    fun <T> LiveData<SuperResult<T>>.observeResult(success: (T) -> Unit, failure: (Throwable) -> Unit) {
        val owner = lifecycleOwner ?: return
        observe(owner) { result ->
            when (result) {
                is SuperResult.Success -> success(result.data)
                is SuperResult.Failure -> failure(result.throwable)
                else -> {}
            }
        }
    }

    /** Observes [liveData]'s data: [onData] with each success; a failure goes only to [onError]. */
    fun <T> observeData(liveData: ResultLiveData<T>, onData: (T) -> Unit, onError: (Throwable) -> Unit = {}) {
        liveData.observeData(onData, onError)
    }

    /** [observeData] on the receiver, failures ignored. */
    fun <T> LiveData<SuperResult<T>>.observeData(onData: (T) -> Unit) {
        observeResult(onData) {}
    }

    /** [observeData] on the receiver. */
    fun <T> LiveData<SuperResult<T>>.observeData(onData: (T) -> Unit, onError: (Throwable) -> Unit) {
        observeResult(onData, onError)
    }

    /** Like [observeResult], but a success without data (null) is skipped. */
    fun <T : Any> LiveData<out SuperResult<T?>>.observeNonNull(
        success: (T) -> Unit,
        failure: (Throwable) -> Unit = { reportError(it) }
    ) {
        val owner = lifecycleOwner ?: return
        observe(owner) { result ->
            when (result) {
                is SuperResult.Success -> result.data?.let(success)
                is SuperResult.Failure -> failure(result.throwable)
                else -> {}
            }
        }
    }
}
