/*
 * Coroutine body that publishes one feed, possibly null, as the finished item on the view model's
 * mutableFeedItem, always flagged as a refresh.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.core.model.finish
import kotlinx.coroutines.CoroutineScope

internal class SingleFeedUpdate(private val model: HomeIndexViewModel, private val feed: FeedData?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableFeedItem.finish(true, data = feed)
    }
}
