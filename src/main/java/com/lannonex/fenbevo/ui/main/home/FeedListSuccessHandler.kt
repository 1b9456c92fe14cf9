/*
 * Success callback that chooses between a finished and an empty feed list state.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.core.model.empty
import com.lannonex.core.model.finish

/**
 * 模块Feed数据加载成功的处理
 */
internal class FeedListSuccessHandler(
    private val model: HomeIndexViewModel,
    private val refresh: Boolean
) : (List<FeedData>) -> Unit {
    override fun invoke(value: List<FeedData>) {
        // At least one item must carry info; an empty list or all-null info goes to empty and
        // leaves moduleFeedLoaded untouched.
        if (value.any { it.info != null }) {
            model.moduleFeedLoaded = true
            model.mutableFeedList.finish(refresh, data = value)
        } else {
            model.mutableFeedList.empty(value)
        }
    }
}
