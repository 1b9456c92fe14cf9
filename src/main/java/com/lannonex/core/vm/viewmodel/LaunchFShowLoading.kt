package com.lannonex.core.vm.viewmodel

import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.loading.showLoading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun launchFShowLoading(
    loading: LoadingHelper?,
    collector: FlowCollector<*>,
) {
    // Keyed by the helper: onStart and onCompletion get different collectors, so their hash codes
    // would never match.
    showLoading(loading, loading.hashCode())
}
