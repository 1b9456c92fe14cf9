/*
 * Emits one FeedData built from the module and null into the receiving flow collector.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FMFeedModule
import com.lannonex.fenbevo.data.model.home.FeedData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<FeedData>.emitWrapInfoFeed(module: FMFeedModule, e: Throwable) {
    // emit suspends until the downstream collector has handled this value.
    emit(FeedData(module, null))
}
