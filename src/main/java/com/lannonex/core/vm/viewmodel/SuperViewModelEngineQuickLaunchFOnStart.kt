package com.lannonex.core.vm.viewmodel

import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.loading.showLoading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.quickLaunchFOnStart(
        loading: LoadingHelper?,
        scope: ViewModelEngine.LaunchScope<Any?>
) {
    // The helper's hash code tags this loading so that completion hides the same one
    showLoading(loading, loading.hashCode())
    // Loading is shown first, so it is already up even if the caller's onStart throws.
    scope.onStart?.invoke()
}
