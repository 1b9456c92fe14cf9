package com.lannonex.core.vm.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.ViewModelStore
import com.lannonex.core.component.IVmComponent
import kotlin.reflect.KClass

/**
 * ViewModel 的延迟初始化代理类
 */
class SuperViewModelLazy<VM : SuperViewModel>(
    vmComponent: IVmComponent,
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private val component: IVmComponent = vmComponent

    private var cachedViewModel: VM? = null

    init {
        // Handles are enabled while the component is made (the delegate is one of its fields):
        // enableSavedStateHandles takes no later state, and a view model may first be read in onResume.
        if (vmComponent is SavedStateRegistryOwner && vmComponent.lifecycle.currentState <= Lifecycle.State.CREATED) {
            vmComponent.enableSavedStateHandles()
        }
    }

    override val value: VM
        get() {
            // The cache is checked first, so the producers and bindViewModel run only once per
            // successful creation.
            var vm = cachedViewModel
            if (vm == null) {
                val factory = factoryProducer()
                val vmStore = storeProducer()
                // ViewModelProvider returns any instance already in vmStore for this class. It
                // creates one only if none exists.
                // activity 1.2 and fragment 1.3 hand no creation extras, and Hilt's factory makes the
                // SavedStateHandle from them, so the component gives its own.
                val extras = MutableCreationExtras(component.defaultViewModelCreationExtras)
                if (component is SavedStateRegistryOwner && extras[SAVED_STATE_REGISTRY_OWNER_KEY] == null) {
                    extras[SAVED_STATE_REGISTRY_OWNER_KEY] = component
                    extras[VIEW_MODEL_STORE_OWNER_KEY] = component
                }
                vm = ViewModelProvider(vmStore, factory, extras)[viewModelClass.java]
                // 绑定到组件
                component.bindViewModel(vm)
                // 缓存
                cachedViewModel = vm
            }
            return vm
        }

    override fun isInitialized(): Boolean = cachedViewModel != null
}
