/*
 * Marks the view model's feed list failed with the stored refresh flag and the throwable's
 * message, which may be null.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.core.model.failed

/**
 * 加载模块Feed出错的处理
 */
internal class FeedListFailureHandler(
    private val model: HomeIndexViewModel,
    private val refresh: Boolean
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.mutableFeedList.failed(refresh, message = it.message)
    }
}
