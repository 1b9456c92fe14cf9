package com.lannonex.core.vm.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Holds the ViewModels that live as long as the app (or until [onCleared], e.g. on logout). */
class GlobalViewModelOwner private constructor() : ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    /** Clears every global ViewModel; the next access creates them anew. */
    fun onCleared() {
        viewModelStore.clear()
    }

    companion object {
        private val instance by lazy { GlobalViewModelOwner() }

        @JvmStatic
        fun get(): GlobalViewModelOwner = instance
    }
}
