/*
 * Hides the loading shown by quickLaunchFOnStart under the same hash-code tag, then calls
 * scope.onComplete, however the flow ended.
 */
package com.lannonex.core.vm.viewmodel

import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.loading.hideLoading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.quickLaunchFOnComplete(
        error: Throwable?,
        loading: LoadingHelper?,
        scope: ViewModelEngine.LaunchScope<Any?>
) {
    hideLoading(loading, loading.hashCode())
    scope.onComplete?.invoke()
}
