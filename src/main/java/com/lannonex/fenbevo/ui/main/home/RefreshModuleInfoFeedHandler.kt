/*
 * Routes a fetched module result: when the module type is exactly "PERSONAL", the view model
 * rebuilds the personal module info; any other type finishes the feed item with the data.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FMFeedModule
import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.core.model.finish

internal class RefreshModuleInfoFeedHandler(
    private val module: FMFeedModule,
    private val model: HomeIndexViewModel
) : (FeedData) -> Unit {
    override fun invoke(it: FeedData) {
        if (module.type == "PERSONAL") {
            model.rebuildPersonalModuleInfo(it)
        } else {
            model.mutableFeedItem.finish(true, data = it)
        }
    }
}
