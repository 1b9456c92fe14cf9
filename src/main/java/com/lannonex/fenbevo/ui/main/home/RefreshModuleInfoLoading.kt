/*
 * Puts the view model's feed item into its loading state.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.core.model.loading

internal class RefreshModuleInfoLoading(
    private val model: HomeIndexViewModel
) : () -> Unit {
    override fun invoke() {
        model.mutableFeedItem.loading(true)
    }
}
