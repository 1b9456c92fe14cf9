package com.lannonex.core.component

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.dialog.DialogEvent
import app.ui.dialog.DialogEventHandler
import com.lannonex.core.vm.viewmodel.SuperViewModel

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
}
