/*
 * Marks the view model's feed item as failed, passing along the throwable's message, which may be
 * null.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.core.model.failed

internal class RefreshModuleInfoErrorHandler(
    private val model: HomeIndexViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.mutableFeedItem.failed(true, message = it.message)
    }
}
