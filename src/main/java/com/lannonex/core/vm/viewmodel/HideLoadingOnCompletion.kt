/*
 * Completion handler that hides the helper's loading indicator; the throwable passed in is
 * ignored.
 */
package com.lannonex.core.vm.viewmodel

import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.loading.hideLoading

internal class HideLoadingOnCompletion(
    private val loading: LoadingHelper
): (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        // Same key as the showLoading call in launchCBlock, so the pair matches.
        hideLoading(loading, loading.hashCode())
    }
}
