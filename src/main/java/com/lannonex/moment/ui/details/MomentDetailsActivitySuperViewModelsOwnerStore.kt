/*
 * Resolves a ViewModelStore on demand: each call asks the supplied owner producer again and
 * returns that owner's store.
 */
package com.lannonex.moment.ui.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MomentDetailsActivitySuperViewModelsOwnerStore(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
