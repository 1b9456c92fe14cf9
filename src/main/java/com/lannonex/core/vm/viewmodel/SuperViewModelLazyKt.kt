/*
 * Builds Lazy delegates for SuperViewModel subclasses that differ only in the ViewModelStore they
 * read and the factory they fall back to, and all of them go through createSuperViewModelLazy into
 * SuperViewModelLazy. The producers are lambdas, so stores and factories are looked up when the
 * delegate's value is first read, not when the delegate is created. The JvmName fixes the Java
 * class name for these top-level functions.
 */
@file:JvmName("SuperViewModelLazyKt")

package com.lannonex.core.vm.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.lannonex.core.component.IVmComponent
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Create a lazy-initialized ViewModel for a component
 */
@MainThread
fun <VM : SuperViewModel> IVmComponent.createSuperViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // With no factory given, the component's own default factory is used, read at first access.
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }
    return SuperViewModelLazy(this, viewModelClass, storeProducer, factoryPromise)
}

/**
 * Lazy initialization with Activity scope (a Fragment that is an IVmComponent, such as SuperFragment)
 */
@MainThread
inline fun <reified VM : SuperViewModel, F> F.superActivityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> where F : Fragment, F : IVmComponent {
    // requireActivity runs inside the lambdas, so it throws only if the fragment is detached when
    // the view model is first read; the store and the fallback factory both come from the
    // activity.
    val component = this
    return component.createSuperViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { component.requireActivity().viewModelStore },
        factoryProducer = factoryProducer
            ?: { component.requireActivity().defaultViewModelProviderFactory }
    )
}

/**
 * Lazy initialization with Global scope
 */
@MainThread
inline fun <reified VM : SuperViewModel> IVmComponent.superGlobalViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Without a factory this falls back to the component's default factory, not to one from
    // GlobalViewModelOwner.
    val component = this
    return component.createSuperViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { GlobalViewModelOwner.get().viewModelStore },
        factoryProducer = factoryProducer
    )
}

/**
 * Lazy initialization with default scope (Fragment/Activity self)
 */
@MainThread
inline fun <reified VM : SuperViewModel> IVmComponent.superViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // ownerProducer defaults to the component itself and is called at first access, so its store
    // is read then.
    val component = this
    return component.createSuperViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { ownerProducer().viewModelStore },
        factoryProducer = factoryProducer
    )
}
