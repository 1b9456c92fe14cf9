package com.lannonex.core.vm.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lannonex.core.component.IVmComponent

/**
 * Creates a ViewModelHandle for VM
 * ownerProducer and factoryProducer are not used
 */
@MainThread
inline fun <reified VM : SuperViewModel> IVmComponent.superViewModelsF(
    ownerProducer: () -> ViewModelStoreOwner = { this },
    factoryProducer: (() -> ViewModelProvider.Factory)?
): ViewModelHandle<VM> {
    // Only VM's class goes into the handle, and nothing is created here.
    return ViewModelHandle(
        kClass = VM::class,
    )
}
