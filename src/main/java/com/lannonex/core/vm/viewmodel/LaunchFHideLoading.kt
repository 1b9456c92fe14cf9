package com.lannonex.core.vm.viewmodel

import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.loading.hideLoading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun launchFHideLoading(
    loading: LoadingHelper?,
    collector: FlowCollector<*>,
    e: Throwable?,
) {
    // Same key as launchFShowLoading, so the pair matches.
    hideLoading(loading, loading.hashCode())
}
