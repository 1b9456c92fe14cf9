package com.lannonex.core.vm.viewmodel

import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.loading.showLoading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun launchFShowLoading(
    loading: LoadingHelper?,
    collector: FlowCollector<*>,
) {
    // Keyed by the collector's hash code, matching launchFHideLoading's key.
    showLoading(loading, collector.hashCode())
}
