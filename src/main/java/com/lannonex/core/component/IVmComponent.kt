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
}
