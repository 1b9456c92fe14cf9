/*
 * Hands the given feed data to the adapter's applyMockerData first, then runs the suspending block
 * in the same coroutine scope.
 */
package com.lannonex.fenbevo.ui.main.home.adapter

import com.lannonex.fenbevo.data.model.home.FeedData
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runPreInitItem(
    adapter: HomeFeedAdapter,
    mockerData: List<FeedData>,
    block: suspend CoroutineScope.() -> Unit,
) {
    adapter.applyMockerData(mockerData)
    block()
}
