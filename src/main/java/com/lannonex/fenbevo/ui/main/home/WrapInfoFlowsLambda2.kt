/*
 * Builds a suspending producer that, each time it runs, wraps the given module in a new FeedData
 * with null second argument.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FMFeedModule
import com.lannonex.fenbevo.data.model.home.FeedData

private fun wrapInfoFlowsLambda2(module: FMFeedModule): suspend () -> FeedData {
    return {
        FeedData(module, null)
    }
}
