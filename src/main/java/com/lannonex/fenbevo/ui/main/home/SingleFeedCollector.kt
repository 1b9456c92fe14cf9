/*
 * Callback that appends each given feed to the supplied mutable list, keeping order and
 * duplicates.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FeedData

internal class SingleFeedCollector(private val singleData: MutableList<FeedData>) : (FeedData) -> Unit {
    override fun invoke(it: FeedData) {
        singleData.add(it)
    }
}
